/*
 * Serves as an emoji exclusion check, a split strategy and a Gson object constructor, all built
 * around one stored string, symbol. toString returns symbol only for kinds 0 and 7.
 */
package unnamed

import android.text.TextUtils

import androidx.emoji2.text.TypefaceEmojiRasterizer

import com.google.common.base.Splitter
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor

class SymbolSplitter(@JvmField var symbol: String?, @JvmField val kind: Int) : ObjectConstructor<Any>, ExclusionCheck, SplitStrategy {
    constructor() : this(null, 5)

    constructor(symbol: String) : this(symbol, 7)

    override fun checkSymbolExclusion(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        emojiRasterizer: TypefaceEmojiRasterizer,
    ): Boolean {
        // TextUtils.equals compares the text's content, so a null symbol matches no span. On a
        // match the rasterizer is marked excluded and the method returns false; otherwise it
        // returns true.
        if (TextUtils.equals(charSequence.subSequence(start, end), symbol)) {
            emojiRasterizer.setExclusion(true)
            return false
        }
        return true
    }

    override fun splitIterator(splitter: Splitter, sequence: CharSequence) = SplitIterator(this, splitter, sequence, 1)

    // Construction always fails, reporting the stored message.
    override fun construct(): Any =
        when (kind) {
            1 -> throw JsonIOException(symbol)
            2 -> throw JsonIOException(symbol)
            else -> throw JsonIOException(symbol)
        }

    override fun getResult() = this

    override fun toString() =
        when (kind) {
            // Throws if symbol has been set to null. The no-argument constructor sets kind 5 and
            // so falls through to super.toString.
            0 -> symbol as String
            7 -> symbol as String
            else -> super.toString()
        }
}
