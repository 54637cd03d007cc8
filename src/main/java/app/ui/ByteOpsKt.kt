package app.ui

import kotlin.math.min

public inline fun Byte.and(other: Int): Int {
    return this.toInt() and other
}

public inline fun Byte.andLong(other: Long): Long {
    return this.toLong() and other
}

public inline fun Int.andIntLong(other: Long): Long {
    return this.toLong() and other
}

public inline fun rangeEquals(
    a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i: Int in 0 until byteCount) {
        if (a[aOffset + i] != b[bOffset + i]) return false
    }
    return true
}

public inline fun checkOffsetBounds(size: Long, offset: Long, byteCount: Long): Unit {
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

public inline fun minIntLong(a: Int, b: Long): Long {
    return min(a.toLong(), b)
}

public inline fun minLongInt(a: Long, b: Int): Long {
    return min(a, b.toLong())
}

public inline fun Int.reverseBytesInt(): Int {
    return this and 0xff shl 24 or (this and 0xffffff.inv() ushr 24) or (this and 0xff0000 ushr 8) or (this and 0xff00 shl 8)
}

public inline fun Long.reverseBytesLong(): Long {
    return this and 0xffL shl 56 or (this and 0xffffffffffffffL.inv() ushr 56) or (this and 0xff000000000000L ushr 40) or (this and 0xff0000000000L ushr 24) or (this and 0xff00000000L ushr 8) or (this and 0xff000000L shl 8) or (this and 0xff0000L shl 24) or (this and 0xff00L shl 40)
}

public inline fun Short.reverseBytesShort(): Short {
    val i = (this).toInt() and 0xffff
    return (i and 0xff shl 8 or (i and 0xff00 ushr 8)).toShort()
}

public inline fun Byte.shiftLeftByte(other: Int): Int {
    return this.toInt() shl other
}

public inline fun Byte.shiftRightByte(other: Int): Int {
    return this.toInt() shr other
}

public inline fun Byte.byteToHex(): String {
    val v = this.toInt()
    val digits = digits()
    val c = CharArray(2)
    c[0] = digits[v shr 4 and 0xf]
    c[1] = digits[v and 0xf]
    return c.concatToString()
}

public inline fun Int.intToHex(): String {
    if (this == 0) return "0"

    var index = 8
    val underArr = digits()
    val resultsArr = CharArray(index)
    resultsArr[index - 8] = underArr[this shr 28 and 0xf]
    resultsArr[index - 7] = underArr[this shr 24 and 0xf]
    resultsArr[index - 6] = underArr[this shr 20 and 0xf]
    resultsArr[index - 5] = underArr[this shr 16 and 0xf]
    resultsArr[index - 4] = underArr[this shr 12 and 0xf]
    resultsArr[index - 3] = underArr[this shr 8 and 0xf]
    resultsArr[index - 2] = underArr[this shr 4 and 0xf]
    resultsArr[index - 1] = underArr[this and 0xf]
    // skip leading zeros
    index = 0
    while (index < 8 && resultsArr[index] == '0') {
        index += 1
    }
    return String(resultsArr, index, 8 - index)
}

public inline fun Long.longToHex(): String {
    if (this == 0L) return "0"

    var index = 16
    val underArr = digits()
    val resultsArr = CharArray(index)
    val toInt9 = (this shr 60 and 0xfL).toInt()
    resultsArr[index - 16] = underArr[toInt9]

    val toInt8 = (this shr 56 and 0xfL).toInt()
    resultsArr[index - 15] = underArr[toInt8]
    val toInt7 = (this shr 52 and 0xfL).toInt()
    resultsArr[index - 14] = underArr[toInt7]
    val toInt6 = (this shr 48 and 0xfL).toInt()
    resultsArr[index - 13] = underArr[toInt6]
    val toInt5 = (this shr 44 and 0xfL).toInt()
    resultsArr[index - 12] = underArr[toInt5]
    val toInt4 = (this shr 40 and 0xfL).toInt()
    resultsArr[index - 11] = underArr[toInt4]
    val toInt3 = (this shr 36 and 0xfL).toInt()
    resultsArr[index - 10] = underArr[toInt3]
    val toInt2 = (this shr 32 and 0xfL).toInt()
    resultsArr[index - 9] = underArr[toInt2]
    val toInt1 = (this shr 28 and 0xfL).toInt()
    resultsArr[index - 8] = underArr[toInt1]
    val toInt = (this shr 24 and 0xfL).toInt()
    resultsArr[index - 7] = underArr[toInt]
    resultsArr[index - 6] = underArr[(this shr 20 and 0xfL).toInt()]
    resultsArr[index - 5] = underArr[(this shr 16 and 0xfL).toInt()]
    resultsArr[index - 4] = underArr[(this shr 12 and 0xfL).toInt()]
    resultsArr[index - 3] = underArr[(this shr 8 and 0xfL).toInt()]
    resultsArr[index - 2] = underArr[(this shr 4 and 0xfL).toInt()]
    resultsArr[index - 1] = underArr[(this and 0xfL).toInt()]
    // skip leading zeros
    index = 0
    while (index < 16 && resultsArr[index] == '0') {
        index += 1
    }
    return String(resultsArr, index, 16 - index)
}
