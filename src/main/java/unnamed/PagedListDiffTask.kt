/*
 * Runs the diff for one list update of an AsyncPagedListDiffer. run() compares the
 * placeholder-padded contents of the old and new PagedLists using the differ's diff callback, then
 * packages the result, together with the generation, lists and callbacks, into a
 * PagedListDiffRunnable that it passes to differ.b to execute.
 */
package unnamed

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.paging.PlaceholderPaddedDiffResult
import androidx.paging.RecordingCallback
import androidx.paging.computeDiff

/**
 * Computes the diff between the old and new snapshots and hands the result to the differ's executor.
 */
class PagedListDiffTask<T : Any>(
    private val oldList: PagedList<T>,
    private val newList: PagedList<T>,
    private val differ: AsyncPagedListDiffer<T>,
    private val generation: Int,
    private val currentList: PagedList<*>,
    private val recordingCallback: RecordingCallback,
    private val commitCallback: Runnable?
) : Runnable {
    override fun run() {
        // The diff is computed on whichever thread runs this task, using config.diffCallback to
        // decide item and content identity.
        val result: PlaceholderPaddedDiffResult = oldList.placeholderPaddedList.computeDiff(
            newList.placeholderPaddedList,
            differ.config.diffCallback
        )

        // The generation travels with the result so the follow-up can be checked against it;
        // currentList is cast to PagedList<T> without a check.
        differ.b.execute(
            PagedListDiffRunnable(
                differ,
                generation,
                currentList as PagedList<T>,
                newList,
                result,
                recordingCallback,
                oldList,
                commitCallback ?: Runnable { }
            )
        )
    }
}
