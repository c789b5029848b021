package app.collections2;

import java.util.ListIterator;

/**
 * The base list iterator the collections3 iterators extend (R8 variant 1 of AbstractListIterator): a cursor
 * {@code index} over positions up to {@code end}; read-only unless a subclass overrides add/set/remove.
 */
public abstract class ListIteratorBase implements ListIterator {
    public int index;
    public int end;
    public final int variant;

    public ListIteratorBase(int index, int end, int variant) {
        this.index = index;
        this.end = end;
        this.variant = variant;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
