/*
 * A read-only window over a contiguous range of a persistent list. Two constructors accept
 * different source types, and kind records which one was used, so get and subList cast the source
 * back and use the matching helper's index checks. Indexes are shifted by offset into the source.
 * Nested views are built over the original source with combined bounds, so views never stack.
 */
package app.collections;

import app.collections2.AbstractPersistentList;
import app.collections3.PersistentList;
import app.lists.AbstractImmutableList;
import app.version.CoroutineScopeHelper;
import app.views.ViewFinder;

import java.util.List;

public final class SubListView extends AbstractImmutableList {
    // 0: view over an AbstractPersistentList, 1: view over a PersistentList
    public final int kind;
    public final AbstractImmutableList source;
    /**
     * The first source index covered, inclusive.
     */
    public final int offset;
    /**
     * end minus start, so an empty range gives a valid view of size 0.
     */
    public final int size;

    public SubListView(AbstractPersistentList source, int start, int end) {
        super(0);
        this.kind = 0;
        this.source = source;
        this.offset = start;
        // An out-of-range or inverted start and end throws here, before size is set, so no view
        // over invalid bounds is built.
        ViewFinder.checkRangeIndexes(start, end, source.getSize());
        this.size = end - start;
    }

    @Override
    public final int getSize() {
        // Both branches return the same field; kind matters only where the source type is needed.
        switch (this.kind) {
            case 0:
                return this.size;
            default:
                return this.size;
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0:
                // The index is checked against this view's size, not the source's. Example: offset
                // 3, index 1 reads source element 4.
                ViewFinder.checkElementIndex(index, this.size);
                return ((AbstractPersistentList) this.source).get(this.offset + index);
            default:
                CoroutineScopeHelper.checkElementIndex(index, this.size);
                return ((PersistentList) this.source).get(this.offset + index);
        }
    }

    @Override
    public final List subList(int start, int end) {
        switch (this.kind) {
            case 0:
                // Example: a view over [3, 8) asked for subList(1, 3) checks against size 5, then
                // builds [4, 6) directly on the source.
                ViewFinder.checkRangeIndexes(start, end, this.size);
                int i = this.offset;
                return new SubListView((AbstractPersistentList) this.source, start + i, end + i);
            default:
                CoroutineScopeHelper.checkRangeIndexes(start, end, this.size);
                int i2 = this.offset;
                return new SubListView((PersistentList) this.source, start + i2, end + i2);
        }
    }

    public SubListView(PersistentList persistentList, int start, int end) {
        super(0);
        this.kind = 1;
        this.source = persistentList;
        this.offset = start;
        CoroutineScopeHelper.checkRangeIndexes(start, end, persistentList.getSize());
        this.size = end - start;
    }
}
