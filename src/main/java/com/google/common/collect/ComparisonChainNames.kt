// R8 names of Guava's ComparisonChain as the merged comparators (camera2.internal.k2_2 kinds 18/22, app.sort.MultiComparator
// kinds 3/7) call it: y_2 is the chain (a = compare(int, int), b = compare(left, right, comparator), e = result()), y_2.f(result)
// the chain after a comparison that gave result (Guava's private classify), a0_2.a the chain at its start (ComparisonChain.start()).
// Written on Guava's public ComparisonChain.
package com.google.common.collect

class y_2 private constructor(private val chain: ComparisonChain) {
    fun a(left: Int, right: Int): y_2 = y_2(chain.compare(left, right))

    fun <T> b(left: T, right: T, comparator: Comparator<T>): y_2 = y_2(chain.compare(left, right, comparator))

    fun e(): Int = chain.result()

    companion object {
        /** The chain as it stands after a comparison that gave result (negative, zero or positive). */
        @JvmStatic
        fun f(result: Int): y_2 = y_2(ComparisonChain.start().compare(result, 0))
    }
}

object a0_2 {
    /** ComparisonChain.start(): no comparison made yet. */
    @JvmField
    val a: y_2 = y_2.f(0)
}
