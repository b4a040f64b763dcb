/*
 * Walks a file tree lazily with a stack of per-directory states. computeNext reads the top state's
 * next file, pops exhausted states, pushes a state for each directory it enters, and ends once the
 * stack is empty.
 */
package unnamed

import java.io.File
import java.util.ArrayDeque

class FileTreeWalkIterator(@JvmField val walk: FileTreeWalk) : AbstractIterator<File>() {
    /** Stack of state information for recursive walk.  */
    @JvmField
    val stack: ArrayDeque<FileStoreBase> = ArrayDeque<FileStoreBase>()

    init {
        if (walk.a.isDirectory()) {
            stack.push(createState(walk.a))
        } else if (walk.a.isFile()) {
            stack.push(SingleFileWalkState(walk.a))
        } else {
            // A path that is neither a directory nor a file, such as one that does not exist,
            // yields nothing.
            done()
        }
    }

    fun createState(file: File): DirectoryWalkState {
        return when (walk.b) {
            FileWalkDirection.TOP_DOWN -> TopDownWalkState(this, file)
            FileWalkDirection.BOTTOM_UP -> BottomUpWalkState(this, file)
        }
    }

    public override fun computeNext() {
        var top: File? = null
        while (true) {
            val state: FileStoreBase? = stack.peek()
            if (state == null) {
                top = null
                break
            }
            top = state.nextFile()
            // Some files are returned without descending: the state's root, a non-directory, or
            // any directory once the stack size reaches walk.f. With walk.f at 1, subdirectories
            // are yielded but never entered.
            if (top == null) {
                stack.pop()
            } else if ((top == state.root) || !top.isDirectory() ||
                (stack.size >= walk.f)
            ) {
                break
            } else {
                stack.push(createState(top))
            }
        }
        if (top != null) {
            setNext(top)
        } else {
            done()
        }
    }
}
