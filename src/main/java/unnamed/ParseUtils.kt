package unnamed

/** Numbers read from the texts the app stores and receives. */
object ParseUtils {
    /** The text as a whole number, 0 when it is none. */
    @JvmStatic
    fun toLong(text: String?): Long = text?.trim()?.toLongOrNull() ?: 0L
}
