/*
 * Base type for context menu entries, each identified by a key.
 */
package app.text3;

public abstract class TextContextMenuEntry {
    public final Object key;

    public TextContextMenuEntry(Object key) {
        this.key = key;
    }
}
