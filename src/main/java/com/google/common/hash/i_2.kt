package com.google.common.hash

/**
 * Written from its caller (a supertype of app.util4.ConverterBase, the text-boundary iterators' base, which overrides
 * these four boundary steps from an offset; -1 means none); no library class was found for it.
 */
interface i_2 {
    fun nextIfNotLast(offset: Int): Int

    fun previousIfNotFirst(offset: Int): Int

    fun previous(offset: Int): Int

    fun next(offset: Int): Int
}
