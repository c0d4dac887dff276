package com.startapp.a.a.a

/**
 * A bit set of a fixed number of bits: a() is its size, a(bit) sets a bit and b(bit) reads it.
 */
class b_2(private val size: Int) {
    /**
     * (size + 63) / 64 rounds up, so 65 bits need 2 words.
     */
    private val words = LongArray((size + 63) / 64)

    fun a(): Int = size

    fun a(bit: Long) {
        // bit ushr 6 picks the word and bit and 63 the bit within it; an index past the last word
        // throws.
        words[(bit ushr 6).toInt()] = words[(bit ushr 6).toInt()] or (1L shl (bit and 63).toInt())
    }

    fun b(bit: Long): Boolean = words[(bit ushr 6).toInt()] and (1L shl (bit and 63).toInt()) != 0L
}
