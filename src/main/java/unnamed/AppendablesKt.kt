package unnamed

import java.io.IOException
import kotlin.SinceKotlin

@Throws(IOException::class)
fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // A transform always wins. A null element matches the CharSequence check, so it reaches
    // append(CharSequence?), and Char is appended as a single character.
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
* Appends a specified range of characters from the specified char sequence to this [Appendable] and returns
* this appendable.
*
* @param value character sequence from which a range will be appended.
* @param startIndex the start index (inclusive) from the [value] sequence that will be appended
*   to this appendable. Note that the character at this index IS appended.
* @param endIndex the end index (exclusive) from the [value] sequence that will be appended to
*   this appendable. Note that the character at this index is NOT appended.
* @return this appendable instance
*
* @throws [IndexOutOfBoundsException] if [startIndex] or [endIndex] are out of the bounds
*   of [value] indices, or when [endIndex] is less than [startIndex].
*/
@SinceKotlin("1.4")
@Suppress("UNCHECKED_CAST")
@Throws(IOException::class)
fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T = append(value, startIndex, endIndex) as T


@Throws(IOException::class)
fun <T: Appendable> T.append(vararg value: CharSequence): T {
    // Chunks are appended in argument order. With no arguments, nothing is appended and the
    // receiver is returned unchanged.
    for (chunk in value) append(chunk)
    return this
}
