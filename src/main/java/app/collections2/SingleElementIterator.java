/*
 * A list iterator with two modes that share the element field: kind 0 walks an Object array
 * between bounds, and kind 1 yields one element once. Both modes move the index inherited from
 * AbstractListIterator and rely on its hasNext and hasPrevious for bounds.
 */
package app.collections2;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends AbstractListIterator {
    // 0: walks an array; 1: yields one element
    public final int kind;
    public final Object element;

    /**
     * Array mode: i10 is the starting index, i11 is the size handed to the base class, and element
     * holds the array itself.
     */
    public SingleElementIterator(int i10, int i11, Object[] objArr) {
        super(i10, i11, 0);
        this.kind = 0;
        this.element = objArr;
    }

    /**
     * Single mode fixes the size at 1, so index only moves between 0 and 1. For example, from 0,
     * next() returns element and sets index to 1, after which next() throws until previous() steps
     * back.
     */
    public SingleElementIterator(int i10, Object element) {
        super(i10, 1, 0);
        this.kind = 1;
        this.element = element;
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object[] objArr = (Object[]) this.element;
                // Reads at the old index and then advances, so the cursor always sits between
                // elements.
                int i10 = this.index;
                this.index = i10 + 1;
                return objArr[i10];
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.index++;
                return this.element;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (hasPrevious()) {
                    Object[] objArr = (Object[]) this.element;
                    // Steps back first and then reads, so previous() right after next() returns
                    // the same slot again.
                    int i10 = this.index - 1;
                    this.index = i10;
                    return objArr[i10];
                }
                throw new NoSuchElementException();
            default:
                if (hasPrevious()) {
                    this.index--;
                    return this.element;
                }
                throw new NoSuchElementException();
        }
    }
}
