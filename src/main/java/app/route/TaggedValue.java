/*
 * Pairs an int tag with an arbitrary value, so a kind code travels alongside the object it
 * describes.
 */
package app.route;

public final class TaggedValue {
    public final int kind;
    public final Object value;

    public TaggedValue(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }
}
