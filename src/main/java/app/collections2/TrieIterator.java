/*
 * Iterates a list stored as a trie of 32-element leaves plus a tail array. Positions below the
 * trie's element count come from a TrieLeafIterator, and later positions come from the tail,
 * offset by that count.
 */
package app.collections2;

import java.util.NoSuchElementException;

public final class TrieIterator extends AbstractListIterator {
    public final TrieLeafIterator leafIterator;
    public final Object[] tail;

    public TrieIterator(int i10, int i11, int i12, Object[] objArr, Object[] objArr2) {
        super(i10, i11, 0);
        this.tail = objArr2;
        // Rounds size - 1 down to a multiple of 32 to get the trie's element count. For example,
        // size 70 gives 64, so positions 64 to 69 are in the tail.
        int i13 = (i11 - 1) & (-32);
        // Clamps the leaf iterator's start to its own end. A start inside the tail leaves it
        // exhausted, so next goes straight to the tail.
        i10 = i10 > i13 ? i13 : i10;
        this.leafIterator = new TrieLeafIterator(objArr, i10, i13, i12);
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TrieLeafIterator leaf = this.leafIterator;
        if (leaf.hasNext()) {
            this.index++;
            return leaf.next();
        }
        Object[] objArr = this.tail;
        // Subtracts the trie count to get a tail offset. For example, index 66 with a trie count
        // of 64 reads tail[2].
        int i10 = this.index++ - leaf.size;
        return objArr[i10];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i10 = this.index;
        TrieLeafIterator leaf = this.leafIterator;
        int i11 = leaf.size;
        // The previous element is in the tail only when the cursor is strictly past the trie
        // count. At exactly the count, the previous element is the trie's last, taken from the
        // leaf iterator.
        if (i10 > i11) {
            Object[] objArr = this.tail;
            int i12 = i10 - 1;
            this.index = i12;
            return objArr[i12 - i11];
        }
        this.index = i10 - 1;
        return leaf.previous();
    }
}
