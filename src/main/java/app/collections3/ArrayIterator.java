/*
 * List iterator with two modes chosen by kind: mode 0 reads from an Object array at the base
 * class's cursor, and mode 1 returns the one stored element at every position. next reads and then
 * advances the cursor, while previous steps back and then reads, so a next followed by a previous
 * returns the same element.
 */
package app.collections3;

import java.util.NoSuchElementException;

import app.collections2.ListIteratorBase;

public final class ArrayIterator extends ListIteratorBase {
    // 0 walks an array, 1 walks a single element
    public final int kind;

    /**
     * Holds the array in mode 0 and the lone element in mode 1; next and previous cast it
     * according to kind.
     */
    public final Object items;

    public ArrayIterator(int start, int end, Object[] items) {
        super(start, end, 1);
        this.kind = 0;
        this.items = items;
    }

    public ArrayIterator(int index, Object element) {
        super(index, 1, 1);
        this.kind = 1;
        this.items = element;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Post-increment: with the cursor at 2 this returns items[2] and leaves the cursor
                // at 3, so a following previous also returns items[2].
                return ((Object[]) this.items)[this.index++];
            default:
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                this.index++;
                return this.items;
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (!this.hasPrevious()) {
                    throw new NoSuchElementException();
                }
                return ((Object[]) this.items)[--this.index];
            default:
                if (!this.hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.index--;
                return this.items;
        }
    }
}
