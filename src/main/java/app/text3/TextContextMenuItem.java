/*
 * Menu entry that pairs a key with a text label, an int icon and an action function. toString
 * prints the key, the quoted label and the icon but leaves out the action, so two items can print
 * identically while having different actions.
 */
package app.text3;

import kotlin.jvm.functions.Function1;

/**
 * Menu entry with a label, an int leadingIcon and a Function1 action.
 */
public final class TextContextMenuItem extends TextContextMenuEntry {
    public final String label;
    public final int leadingIcon;
    public final Function1 action;

    public TextContextMenuItem(Object key, String label, int leadingIcon, Function1 action) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.action = action;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TextContextMenuItem(key=");
        builder.append(key);
        builder.append(", label=\"");
        builder.append(label);
        builder.append("\", leadingIcon=");
        builder.append(leadingIcon);
        builder.append(')');
        return builder.toString();
    }
}
