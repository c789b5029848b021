package app.collections2;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * The persistent vector's base list iterator (kotlinx.collections.immutable AbstractListIterator, as Compose runtime
 * carries it): a cursor {@code index} over {@code size} positions; read-only unless a subclass overrides add/set/remove.
 * The third constructor argument is the variant R8 merged in (0 here, 1 for ListIteratorBase); it picks no behaviour.
 */
public abstract class AbstractListIterator implements ListIterator {
    public int index;
    public int size;
    public final int variant;

    public AbstractListIterator(int index, int size, int variant) {
        this.index = index;
        this.size = size;
        this.variant = variant;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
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

    public final void checkHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    public final void checkHasPrevious() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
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
