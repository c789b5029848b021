/*
 * Joins two element chains into one, so predicates and folds visit the outer chain's elements
 * before the inner chain's. Equality and hashing depend on both halves and on their order.
 * toString folds every element into a bracketed, comma-separated list with JoinFunction.
 */
package modifier

import app.event.model.StringHelpers

class CombinedElement(
    val outer: ElementChain,
    val inner: ElementChain,
) : ElementChain {
    override fun matches(predicate: Function1<Any?, Boolean>): Boolean {
        return this.outer.matches(predicate) && this.inner.matches(predicate)
    }

    override fun foldIn(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? {
        // The outer result seeds the inner fold, so with outer [a] and inner [b] the operation
        // sees a first, then b.
        val acc = this.outer.foldIn(initial, operation)
        return this.inner.foldIn(acc, operation)
    }

    override fun equals(other: Any?): Boolean {
        if (other is CombinedElement) {
            if (this.outer == other.outer) {
                if (this.inner == other.inner) {
                    return true
                }
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = this.inner.hashCode()
        result *= 31
        return result + this.outer.hashCode()
    }

    override fun toString(): String {
        return StringHelpers.appendIntChar(StringBuilder("["), this.foldIn("", JoinFunction.INSTANCE) as String, ']')
    }
}
