package util

/** Reads a decimal Long, or gives the default when the text is null or not a number. */
object LongParser {
    fun parseLongOrDefault(value: String?, default: Long) = value?.toLongOrNull() ?: default
}

fun String?.convertLong(default: Long) = LongParser.parseLongOrDefault(this, default)
fun String?.toLongDef(default: Long) = LongParser.parseLongOrDefault(this, default)
