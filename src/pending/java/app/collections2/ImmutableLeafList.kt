/*
 * Keeps a list of at most 32 elements in one array and never changes that array: every edit copies
 * it into a new instance. When an insert or append would give 33 elements, it returns a
 * PersistentVector instead, built from a full 32-slot array, a fresh 32-slot tail holding the one
 * extra element, and size 33. appendAll beyond 32 elements goes through the builder.
 */
package app.collections2

import jv.p_2
import ve.ViewFinder

internal class ImmutableLeafList(internal val elements: Array<Any?>) : AbstractPersistentList() {
    companion object {
        /**
         * Shared zero-element instance, returned when removeAtIndex drops the only element or
         * removeMatching removes every element.
         */
        val EMPTY: ImmutableLeafList = ImmutableLeafList(arrayOf<Any?>())
    }

    override val size: Int get() = elements.size

    override operator fun get(index: Int): Any? {
        ViewFinder.checkElementIndex(index, size)
        return elements[index]
    }

    override fun indexOf(element: Any?): Int = jv.p_2.a0(elements, element)

    override fun lastIndexOf(element: Any?): Int = jv.p_2.e0(elements, element)

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        ViewFinder.checkPositionIndex(index, size)
        return SingleElementIterator(index, size, elements)
    }

    override fun insertAt(index: Int, elem: Any?): AbstractPersistentList {
        ViewFinder.checkPositionIndex(index, size)
        // Inserting at the end is an append, so it goes through append and its overflow handling.
        if (index == size) return append(elem)
        // Example: at size 3, inserting at 1 gives a new array of 4 with elem in slot 1.
        if (size < 32) {
            val newElements: Array<Any?> = arrayOfNulls(size + 1)
            p_2.M(0, index, 6, elements, newElements)
            p_2.I(index + 1, index, elements.size, elements, newElements)
            newElements[index] = elem
            return ImmutableLeafList(newElements)
        } else {
            // Buffer is full -- overflow into a new tail
            val newElements = this.elements.copyOf()
            jv.p_2.I(index + 1, index, this.size - 1, this.elements, newElements)
            newElements[index] = elem
            val newTail = arrayOfNulls<Any?>(32)
            // The element pushed out of slot 31 starts the tail. For example, inserting at 5 into
            // 32 elements puts elem at slot 5 of the copy and carries the old element 31 into tail
            // slot 0, for a size of 33.
            newTail[0] = this.elements[31]

            return PersistentVector(newElements, newTail, this.size + 1, 0)
        }
    }

    override fun append(element: Any?): AbstractPersistentList {
        // At size 31 the list grows to a 32-slot copy with element at index 31; at size 32 the
        // element starts a tail instead.
        if (size < 32) {
            val newElements: Array<Any?> = elements.copyOf(size + 1)
            newElements[size] = element
            return ImmutableLeafList(newElements)
        } else {
            // Buffer is full -- overflow into a new tail
            val newTail = arrayOfNulls<Any?>(32)
            newTail[0] = element

            return PersistentVector(this.elements, newTail, this.size + 1, 0)
        }
    }

    override fun appendAll(c: Collection<Any?>): AbstractPersistentList {
        // 30 existing elements plus 2 new ones fill exactly 32 and stay a leaf, while 30 plus 3 go
        // through the builder.
        return if (elements.size + c.size <= 32) {
            val newElements: Array<Any?> = elements.copyOf(elements.size + c.size)
            var appendAt = elements.size
            c.forEach { element ->
                newElements[appendAt] = element
                appendAt++
            }
            ImmutableLeafList(newElements)
        } else builder().apply { addAll(c) }.build()
    }

    override fun removeAtIndex(index: Int): AbstractPersistentList {
        ViewFinder.checkElementIndex(index, size)
        // Removing the single element yields EMPTY rather than a zero-length copy.
        if (size == 1) return EMPTY
        val newElements: Array<Any?> = elements.copyOf(elements.size - 1)
        p_2.I(
            index,
            index + 1,
            elements.size,
            elements,
            newElements
        )
        return ImmutableLeafList(newElements)
    }

    override fun removeMatching(contentMask: ContainsPredicate): AbstractPersistentList {
        // We can avoid copying items until we meet the first item that needs to be removed
        var needToCopy = false
        // indexToCopy is the next write slot in compressedCopy. It stays at elements.size only if
        // no element matched, which is how the end returns this unchanged.
        var indexToCopy = elements.size
        var compressedCopy = elements
        for (i in elements.indices) {
            if (contentMask(elements[i]) as Boolean) {
                if (needToCopy == false) {
                    needToCopy = true
                    compressedCopy = elements.copyOf()
                    indexToCopy = i
                }
                continue
            } else {
                if (needToCopy) {
                    compressedCopy[indexToCopy++] = elements[i]
                }
            }
        }
        // Example: removing b from [a, b, c] makes the copy at i = 1, writes c into slot 1 and
        // leaves indexToCopy at 2, so the result comes from compressedCopy up to 2. If every
        // element matches, indexToCopy stays 0 and EMPTY is returned.
        if (indexToCopy == this.elements.size) {
            return this
        } else if (indexToCopy == 0) {
            return EMPTY
        } else {
            return ImmutableLeafList(jv.p_2.O(0, indexToCopy, compressedCopy))
        }
    }

    override fun replaceAt(index: Int, o: Any?): AbstractPersistentList {
        ViewFinder.checkElementIndex(index, size)
        val newElements: Array<Any?> = this.elements.copyOf()
        newElements[index] = o
        return ImmutableLeafList(newElements)
    }

    override fun builder(): PersistentVectorBuilder<Any?> {
        return PersistentVectorBuilder(this, null, this.elements, 0)
    }
}
