/*
 * A list iterator over a SplitListItem that allows add, remove and set during iteration. Elements
 * up to the trie count come from a TrieLeafIterator over list.root, and the rest from list.tail;
 * with no root, every element comes from the tail. Each change goes to the list, then copies its
 * size and modCount back and rebuilds the leaf iterator to match. Any call after the list was
 * changed by other means throws ConcurrentModificationException.
 */
package app.collections2;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class MutableTrieIterator extends AbstractListIterator {
    public TrieLeafIterator leafIterator;
    public final SplitListItem list;
    /**
     * Index of the element last returned by next or previous. It is -1 before any move and after
     * add or remove, and while it is -1, remove and set throw.
     */
    public int lastIndex = -1;
    /**
     * The list's modCount as last seen; every call compares it with the list's current value.
     */
    public int modCount;

    public MutableTrieIterator(SplitListItem list, int index) {
        super(index, list.size, 0);
        this.list = list;
        // Read before the leaf iterator is built, so the iterator starts in step with the list.
        this.modCount = list.getModCount();
        updateLeafIterator();
    }

    public final void checkForComodification() {
        if (this.modCount != this.list.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    public final void updateLeafIterator() {
        Object[] objArr = this.list.root;
        // With no root, all elements live in the tail, and next and previous index the tail
        // directly.
        if (objArr == null) {
            this.leafIterator = null;
            return;
        }
        // The trie's element count is size - 1 rounded down to a multiple of 32. For example, size
        // 40 gives 32.
        int i10 = (this.list.size - 1) & (-32);
        int iMin = Math.min(this.index, i10);
        // Each trie level uses 5 bits of rootShift, so the height is rootShift / 5 + 1. For
        // example, a shift of 5 gives height 2.
        int i11 = this.list.rootShift / 5;
        TrieLeafIterator leaf = this.leafIterator;
        // The first call creates the leaf iterator; later calls reset the existing one in place.
        if (leaf == null) {
            this.leafIterator = new TrieLeafIterator(objArr, iMin, i10, i11 + 1);
            return;
        }
        leaf.index = iMin;
        leaf.size = i10;
        leaf.height = i11 + 1;
        // The path array only grows, so it is reused when the trie gets shorter.
        if (leaf.path.length < i11 + 1) {
            leaf.path = new Object[i11 + 1];
        }
        leaf.path[0] = objArr;
        // At the trie's end there is no next leaf element. The path is therefore filled for the
        // last element, iMin - 1, and the iterator is marked as on the right edge.
        int offset = iMin == i10 ? 1 : 0;
        leaf.isInRightEdge = offset != 0;
        leaf.fillPath(iMin - offset, 1);
    }

    @Override // java.util.ListIterator
    public final void add(Object element) {
        checkForComodification();
        // Inserts at the cursor, so the new element comes before whatever next would return. index
        // then steps past it, and lastIndex is cleared, so remove or set straight after add
        // throws.
        this.list.add(this.index, element);
        this.index++;
        this.size = this.list.getSize();
        this.modCount = this.list.getModCount();
        this.lastIndex = -1;
        updateLeafIterator();
    }

    @Override // java.util.Iterator
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Remembers the position about to be returned so remove and set can find it.
        this.lastIndex = this.index;
        TrieLeafIterator leaf = this.leafIterator;
        if (leaf == null) {
            Object[] objArr = this.list.tail;
            int i10 = this.index;
            this.index = i10 + 1;
            return objArr[i10];
        }
        if (leaf.hasNext()) {
            this.index++;
            return leaf.next();
        }
        Object[] objArr2 = this.list.tail;
        int i11 = this.index;
        this.index = i11 + 1;
        // Converts to a tail offset. For example, index 35 with a trie count of 32 reads tail[3].
        return objArr2[i11 - leaf.size];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i10 = this.index;
        // previous records index - 1, the element it is about to return.
        this.lastIndex = i10 - 1;
        TrieLeafIterator leaf = this.leafIterator;
        if (leaf == null) {
            Object[] objArr = this.list.tail;
            int i11 = i10 - 1;
            this.index = i11;
            return objArr[i11];
        }
        int i12 = leaf.size;
        if (i10 > i12) {
            Object[] objArr2 = this.list.tail;
            int i13 = i10 - 1;
            this.index = i13;
            return objArr2[i13 - i12];
        }
        this.index = i10 - 1;
        return leaf.previous();
    }

    @Override // java.util.Iterator
    public final void remove() {
        checkForComodification();
        int i10 = this.lastIndex;
        if (i10 == -1) {
            throw new IllegalStateException();
        }
        this.list.removeAt(i10);
        int i11 = this.lastIndex;
        // After next, lastIndex is below index, so the cursor moves back one. After previous,
        // lastIndex equals index, and the cursor stays.
        if (i11 < this.index) {
            this.index = i11;
        }
        this.size = this.list.getSize();
        this.modCount = this.list.getModCount();
        this.lastIndex = -1;
        updateLeafIterator();
    }

    @Override // java.util.ListIterator
    public final void set(Object element) {
        checkForComodification();
        int i10 = this.lastIndex;
        if (i10 == -1) {
            throw new IllegalStateException();
        }
        // Size is unchanged, so only modCount is refreshed. lastIndex is kept, so set may be
        // called again without another move.
        this.list.set(i10, element);
        this.modCount = this.list.getModCount();
        // Rebuilt so the leaf iterator reads list.root as it stands after the set.
        updateLeafIterator();
    }
}
