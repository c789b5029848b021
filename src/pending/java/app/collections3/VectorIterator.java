/*
 * List iterator over a VectorBuilder, which stores its elements in a trie whose levels each index
 * 5 bits, plus a tail buffer. Elements before the tail start are read through a TemplateService
 * cursor, and the rest come straight from vector.tail. Every operation first compares a saved
 * modCount with the vector's and throws ConcurrentModificationException on a mismatch. add, remove
 * and set write through to the vector, then refresh the saved state and rebuild the cursor path.
 */
package app.collections3;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import app.collections2.ListIteratorBase;

public final class VectorIterator extends ListIteratorBase {
    public final VectorBuilder vector;
    /**
     * Index of the element last returned by next or previous. It is -1 after construction, add or
     * remove, and at -1 both remove and set throw IllegalStateException.
     */
    public int lastReturned;
    public int expectedModCount;
    /**
     * Cursor over the trie part; null when the vector has no root, in which case every element is
     * in tail.
     */
    public TemplateService leaf;

    public VectorIterator(VectorBuilder vector, int index) {
        super(index, vector.size, 1);
        this.vector = vector;
        this.expectedModCount = vector.modCount();
        this.lastReturned = -1;
        this.rebuildPath();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.vector.modCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object element) {
        this.checkForComodification();
        int index = this.index;
        this.vector.add(index, element);
        // The cursor moves past the inserted element, so next returns what followed it and
        // previous returns the new element.
        ++this.index;
        this.end = this.vector.getSize();
        this.expectedModCount = this.vector.modCount();
        this.lastReturned = -1;
        this.rebuildPath();
    }

    public final void rebuildPath() {
        Object[] root = this.vector.root;
        if (root == null) {
            this.leaf = null;
        } else {
            // first index held by the tail buffer
            int tailStart = this.vector.size - 1 & -32;
            int start = this.index;
            // Clamp so the trie cursor never starts inside the tail: with size 70, tailStart is 69
            // & -32 = 64, so a cursor at 68 places the leaf at 64.
            if (start > tailStart) {
                start = tailStart;
            }

            // Number of trie levels: shift 5 gives depth 2 and shift 10 gives depth 3.
            int depth = this.vector.shift / 5 + 1;
            TemplateService leaf = this.leaf;
            if (leaf == null) {
                this.leaf = new TemplateService(root, start, tailStart, depth);
            } else {
                leaf.index = start;
                leaf.end = tailStart;
                leaf.depth = depth;
                // The node path array grows only when the trie has become deeper; otherwise the
                // existing one is reused.
                if (leaf.nodes.length < depth) {
                    leaf.nodes = new Object[depth];
                }

                leaf.nodes[0] = root;
                // When start equals tailStart, the leaf is positioned on the last trie index,
                // start-1, and flagged atTail, because tailStart itself is not a trie index.
                int atTail = start == tailStart ? 1 : 0;
                leaf.atTail = atTail != 0;
                leaf.reposition(start - atTail, 1);
            }
        }
    }

    @Override
    public final Object next() {
        this.checkForComodification();
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            int index = this.index;
            this.lastReturned = index;
            // With no trie, an element's index is also its position in tail.
            if (this.leaf == null) {
                Object[] tail = this.vector.tail;
                this.index = index + 1;
                return tail[index];
            } else {
                Object element;
                if (this.leaf.hasNext()) {
                    ++this.index;
                    element = this.leaf.next();
                } else {
                    // Trie exhausted, so the tail index is measured from leaf.end: with tailStart
                    // 64, index 66 reads tail[2] and the cursor becomes 67.
                    Object[] tail = this.vector.tail;
                    int tailIndex = this.index++;
                    element = tail[tailIndex - this.leaf.end];
                }

                return element;
            }
        }
    }

    @Override
    public final Object previous() {
        this.checkForComodification();
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            this.lastReturned = this.index - 1;
            if (this.leaf == null) {
                return this.vector.tail[--this.index];
            } else {
                int tailStart = this.leaf.end;
                // The previous element lies in tail: with tailStart 64 and the cursor at 66, this
                // returns tail[1] and leaves the cursor at 65.
                if (this.index > tailStart) {
                    Object[] tail = this.vector.tail;
                    int offset = this.index-- - tailStart;
                    return tail[offset + -1];
                } else {
                    --this.index;
                    return this.leaf.previous();
                }
            }
        }
    }

    @Override
    public final void remove() {
        this.checkForComodification();
        int removedIndex = this.lastReturned;
        if (removedIndex == -1) {
            throw new IllegalStateException();
        } else {
            VectorBuilder vector = this.vector;
            vector.removeAt(removedIndex);
            // After next, the removed element sat just before the cursor, so the cursor moves back
            // onto its slot. After previous, the cursor already equals lastReturned and stays put.
            if (this.lastReturned < this.index) {
                this.index = this.lastReturned;
            }

            this.end = this.vector.getSize();
            this.expectedModCount = this.vector.modCount();
            this.lastReturned = -1;
            this.rebuildPath();
        }
    }

    @Override
    public final void set(Object element) {
        this.checkForComodification();
        int setIndex = this.lastReturned;
        if (setIndex == -1) {
            throw new IllegalStateException();
        } else {
            VectorBuilder vector = this.vector;
            vector.set(setIndex, element);
            // set leaves the size unchanged, so end is not refreshed, and lastReturned stays valid
            // for a further set or remove.
            this.expectedModCount = this.vector.modCount();
            this.rebuildPath();
        }
    }
}
