/*
 * Turns a collection into a one-argument function whose test is chosen by kind at construction,
 * and returns the outcome as a boxed Boolean.
 */
package app.collections2;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContainsPredicate implements Function1 {
    // Selects the test applied against the collection
    public final int kind;
    public final Collection collection;

    public ContainsPredicate(int kind, Collection collection) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean contains;
        // Kinds 0, 1, 3 and 4 all return whether obj is in the collection, and kind 2 returns the
        // opposite.
        switch (this.kind) {
            case 0:
                contains = this.collection.contains(obj);
                break;
            case 1:
                contains = this.collection.contains(obj);
                break;
            case 2:
                contains = !this.collection.contains(obj);
                break;
            case 3:
                contains = this.collection.contains(obj);
                break;
            case 4:
                contains = this.collection.contains(obj);
                break;
            default:
                {
                    // Any other kind casts obj to a List and strips from it every element not in
                    // the collection, changing obj itself. It returns retainAll's flag, which is
                    // true only if something was removed.
                    Collection elements = this.collection;
                    contains = ((List) obj).retainAll(elements);
                    break;
                }
        }
        return contains;
    }
}
