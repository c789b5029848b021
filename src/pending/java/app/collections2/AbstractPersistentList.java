/*
 * Base for lists whose changing operations return a new list. Subclasses supply insert, replace,
 * remove, append and a builder, and this class builds the read-side methods on top. Membership
 * goes through indexOf, and both plain iterators start listIterator(int) at 0. appendAll fills a
 * builder and then builds a new list.
 */
package app.collections2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import collections.BaseList;

import app.collections.SubListView;

import markers.ReadOnlyMarker;

public abstract class AbstractPersistentList extends BaseList implements List, Collection, ReadOnlyMarker {
    public abstract AbstractPersistentList insertAt(int i10, Object obj);

    /**
     * Returns a mutable SplitListItem; appendAll fills it and calls build() to get a new list.
     */
    public abstract SplitListItem builder();

    public abstract AbstractPersistentList replaceAt(int i10, Object obj);

    public abstract AbstractPersistentList removeMatching(ContainsPredicate containsPredicate);

    public abstract AbstractPersistentList append(Object obj);

    public abstract AbstractPersistentList removeAtIndex(int i10);

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object element) {
        // Follows indexOf's equality: an element counts as contained only when indexOf finds it.
        return indexOf(element) != -1;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean containsAll(Collection elements) {
        // An empty argument is contained in any list, including an empty one.
        if ((elements instanceof Collection) && elements.isEmpty()) {
            return true;
        }
        // Stops at the first element not found.
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // Both parameterless iterators delegate to the subclass's listIterator(int) at position 0.
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    public AbstractPersistentList appendAll(Collection elements) {
        // Adds all the elements to one builder and builds once, instead of appending one at a
        // time.
        SplitListItem builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    public AbstractPersistentList() {
        super(0);
    }
}
