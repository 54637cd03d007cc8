package app.ui

private val HEX_DIGIT_CHARS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

/** The lower-case hexadecimal digits that ByteOpsKt's hex formatters index into. */
public fun digits(): CharArray = HEX_DIGIT_CHARS
