package unnamed

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.paging.PlaceholderPaddedDiffResult
import androidx.paging.RecordingCallback

/**
 * Latches the diffed list into the differ, provided the differ's generation still matches the one
 * this diff was computed for.
 */
internal class PagedListDiffRunnable<T : Any>(
    private val differ: AsyncPagedListDiffer<T>,
    private val generation: Int,
    private val previousList: PagedList<T>,
    private val newSnapshot: PagedList<T>,
    private val result: PlaceholderPaddedDiffResult,
    private val recordingCallback: RecordingCallback,
    private val currentList: PagedList<T>,
    private val commitCallback: Runnable
) : Runnable {
    override fun run() {
        // The result is applied only while f still equals the generation this diff was made for.
        // Otherwise it is dropped, and commitCallback is not called.
        if (differ.f == generation) {
            // lastLoad is read from currentList when this runs, not when the diff was computed.
            val lastLoad = currentList.lastLoad()
            differ.latchPagedList(
                previousList,
                newSnapshot,
                result,
                recordingCallback,
                lastLoad,
                commitCallback
            )
        }
    }
}
