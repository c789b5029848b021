/*
 * Divider entry that carries only a key. The shared EMPTY divider's key is a fresh Object,
 * distinct from every other key.
 */
package app.text3;

public final class TextContextMenuDivider extends TextContextMenuEntry {
    public static final TextContextMenuDivider EMPTY;

    public TextContextMenuDivider(Object key) {
        super(key);
    }

    static {
        EMPTY = new TextContextMenuDivider(new Object());
    }
}
