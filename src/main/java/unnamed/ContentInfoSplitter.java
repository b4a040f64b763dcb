/*
 * Splits a ContentInfo payload into a pair: the part whose clip items pass a predicate, and the
 * part whose items do not. A side with nothing in it is null.
 */
package unnamed;

import android.content.ClipData;
import android.util.Pair;
import android.view.ContentInfo;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.core.view.ContentInfoCompat;

import j$.util.Objects;

import java.util.function.Predicate;

public abstract class ContentInfoSplitter {
    @DoNotInline
    @NonNull
    public static Pair<ContentInfo, ContentInfo> split(
            @NonNull ContentInfo payload, @NonNull Predicate<ClipData.Item> itemPredicate) {
        ClipData clip = payload.getClip();
        // A single item is tested directly, so the whole payload goes to one side and the other
        // side is null, without rebuilding the clip.
        if (clip.getItemCount() == 1) {
            boolean itemMatched = itemPredicate.test(clip.getItemAt(0));
            return Pair.create(itemMatched ? payload : null, itemMatched ? null : payload);
        } else {
            Objects.requireNonNull(itemPredicate);
            Pair split =
                    ContentInfoCompat.b(clip, new ClipItemPredicate(itemPredicate, 0));
            // When either half of the split clip is null, the original payload is returned
            // unchanged on the other side instead of being rebuilt.
            if (split.first == null) {
                return Pair.create(null, payload);
            } else if (split.second == null) {
                return Pair.create(payload, null);
            } else {
                // Each side copies the payload's other fields through the builder and swaps in its
                // own half of the clip.
                return Pair.create(
                        new ContentInfo.Builder(payload).setClip((ClipData) split.first).build(),
                        new ContentInfo.Builder(payload).setClip((ClipData) split.second).build());
            }
        }
    }
}
