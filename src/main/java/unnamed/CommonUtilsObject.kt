package unnamed

/**
 * Helpers the screens call as CommonUtils.x (CommonUtils.kt beside this file is another set of
 * top-level functions, facade CommonUtilsKt).
 */
object CommonUtils {
    /**
     * Joins the three parts as they are, with no separator: each part carries its own slashes.
     */
    fun concatThree(first: String, second: String, third: String): String = first + second + third
}
