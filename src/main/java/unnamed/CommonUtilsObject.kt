package unnamed

import androidx.annotation.DrawableRes
import com.bralatra.xhr.core.ui.R

/**
 * Helpers the screens call as CommonUtils.x (CommonUtils.kt beside this file is another set of
 * top-level functions, facade CommonUtilsKt).
 */
object CommonUtils {
    /**
     * Joins the three parts as they are, with no separator: each part carries its own slashes.
     */
    fun concatThree(first: String, second: String, third: String): String = first + second + third

    /**
     * The picture shown where an uploaded file can't be shown as an image: a PDF page or a
     * document.
     */
    @DrawableRes
    fun getErrorImage(contentType: String?): Int =
        if (contentType?.contains("pdf", ignoreCase = true) == true) R.drawable.ic_pdf_thumbnail
        else R.drawable.core_ui_ic_document
}
