package app.ui

import kotlin.ExperimentalUnsignedTypes
import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or
import kotlin.experimental.xor

@ExperimentalUnsignedTypes
inline class UShort @PublishedApi internal constructor(
    @PublishedApi
    internal val data: Short
) : Comparable<UShort> {
    @Suppress("NOTHING_TO_INLINE")
    override inline operator fun compareTo(other: UShort): Int =
        this.toInt().compareTo(other.toInt())

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun compareTo(other: UInt): Int =
        this.toUInt().compareTo(other)

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun compareTo(other: ULong): Int =
        this.toULong().compareTo(other)

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun compareTo(other: UByte): Int =
        this.toInt().compareTo(other.toInt())

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun plus(other: UShort): UInt =
        this.toUInt().plus(other.toUInt())

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun plus(other: UInt): UInt =
        this.toUInt().plus(other)

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun plus(other: ULong): ULong =
        this.toULong().plus(other)

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun plus(other: UByte): UInt =
        this.toUInt().plus(other.toUInt())

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun minus(other: UShort): UInt =
        this.toUInt().minus(other.toUInt())

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun minus(other: UInt): UInt =
        this.toUInt().minus(other)

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun minus(other: ULong): ULong =
        this.toULong().minus(other)

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun minus(other: UByte): UInt =
        this.toUInt().minus(other.toUInt())

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun times(other: UShort): UInt =
        this.toUInt().times(other.toUInt())

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun times(other: UInt): UInt =
        this.toUInt().times(other)

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun times(other: ULong): ULong =
        this.toULong().times(other)

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun times(other: UByte): UInt =
        this.toUInt().times(other.toUInt())

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun div(other: UShort): UInt =
        this.toUInt() / (other.toUInt())

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun div(other: UInt): UInt =
        this.toUInt().div(other)

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun div(other: ULong): ULong =
        this.toULong().div(other)

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun div(other: UByte): UInt =
        this.toUInt().div(other.toUInt())

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun rem(other: UShort): UInt =
        this.toUInt().rem(other.toUInt())

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun rem(other: UInt): UInt =
        this.toUInt().rem(other)

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun rem(other: ULong): ULong =
        this.toULong().rem(other)

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun rem(other: UByte): UInt =
        this.toUInt().rem(other.toUInt())

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun inc(): UShort = UShort(data.inc())

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun dec(): UShort = UShort(data.dec())

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun rangeTo(other: UShort): UIntRange = UIntRange(this.toUInt(), other.toUInt())

    @Suppress("NOTHING_TO_INLINE")
    inline infix fun and(other: UShort): UShort = UShort(data.and(other.data))

    @Suppress("NOTHING_TO_INLINE")
    inline infix fun or(other: UShort): UShort = UShort(data.or(other.data))

    @Suppress("NOTHING_TO_INLINE")
    inline infix fun xor(other: UShort): UShort = UShort(data.xor(other.data))

    @Suppress("NOTHING_TO_INLINE")
    inline fun inv(): UShort = UShort(data.inv())

    @Suppress("NOTHING_TO_INLINE")
    inline fun toByte(): Byte = data.toByte()

    @Suppress("NOTHING_TO_INLINE")
    inline fun toShort(): Short = data

    @Suppress("NOTHING_TO_INLINE")
    inline fun toInt(): Int = toUInt().toInt()

    @Suppress("NOTHING_TO_INLINE")
    inline fun toLong(): Long = data.toLong() and 0xFFFF

    @Suppress("NOTHING_TO_INLINE")
    inline fun toUByte(): UByte = data.toByte().toUByte()

    @Suppress("NOTHING_TO_INLINE")
    inline fun toUShort(): UShort = this

    @Suppress("NOTHING_TO_INLINE")
    inline fun toUInt(): UInt = (data.toInt() and 0xFFFF).toUInt()

    @Suppress("NOTHING_TO_INLINE")
    inline fun toULong(): ULong = (data.toLong() and 0xFFFF).toULong()

    @Suppress("NOTHING_TO_INLINE")
    inline fun toFloat(): Float = toInt().toFloat()

    @Suppress("NOTHING_TO_INLINE")
    inline fun toDouble(): Double = toInt().toDouble()

    override fun toString(): String = toInt().toString()

    companion object {
        /**
         * A constant holding the minimum value an instance of UShort can have.
         */
        val MIN_VALUE: UShort = UShort(0.toShort())

        /**
         * A constant holding the maximum value an instance of UShort can have.
         */
        val MAX_VALUE: UShort = UShort((-1).toShort())

        /**
         * The number of bytes used to represent an instance of UShort in a binary form.
         */
        const val SIZE_BYTES: Int = 2

        /**
         * The number of bits used to represent an instance of UShort in a binary form.
         */
        const val SIZE_BITS: Int = 16
    }
}
