package app.collections2;

import java.util.NoSuchElementException;

/**
 * Iterator over the leaves of a persistent vector's trie (kotlinx.collections.immutable TrieIterator): {@code path}
 * holds one array per level from the root ({@code path[0]}) to the leaf that holds the current element; each level
 * takes 5 bits of the index. {@code isInRightEdge} is set when the cursor stands after the last element, with the
 * path still filled for that element. MutableTrieIterator resets the fields in place when its list changes.
 */
public final class TrieLeafIterator extends AbstractListIterator {
    public int height;
    public Object[] path;
    public boolean isInRightEdge;

    public TrieLeafIterator(Object[] root, int index, int size, int height) {
        super(index, size, 0);
        this.height = height;
        this.path = new Object[height];
        this.isInRightEdge = index == size;
        this.path[0] = root;
        fillPath(this.isInRightEdge ? index - 1 : index, 1);
    }

    private static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }

    private Object elementAtCurrentIndex() {
        return ((Object[]) this.path[this.height - 1])[this.index & 31];
    }

    public final void fillPath(int index, int startLevel) {
        int shift = (this.height - 1 - startLevel) * 5;
        for (int level = startLevel; level < this.height; level++) {
            this.path[level] = ((Object[]) this.path[level - 1])[indexSegment(index, shift + 5)];
            shift -= 5;
        }
    }

    /** Refills the levels whose segment wrapped to {@code indexPredicate} (0 going forward, 31 going back). */
    private void fillPathIfNeeded(int indexPredicate) {
        int shift = 0;
        while (indexSegment(this.index, shift) == indexPredicate) {
            shift += 5;
        }
        if (shift > 0) {
            int level = this.height - 1 - shift / 5;
            fillPath(this.index, level + 1);
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = elementAtCurrentIndex();
        this.index++;
        if (this.index == this.size) {
            this.isInRightEdge = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.index--;
        if (this.isInRightEdge) {
            this.isInRightEdge = false;
            return elementAtCurrentIndex();
        }
        fillPathIfNeeded(31);
        return elementAtCurrentIndex();
    }
}
