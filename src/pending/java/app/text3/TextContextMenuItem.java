package app.text3;

import xv.k_2;

/**
 * Menu entry with a label, an int leadingIcon and a k_2 action.
 */
public final class TextContextMenuItem extends TextContextMenuEntry {
    public final String label;
    public final int leadingIcon;
    public final k_2 action;

    public TextContextMenuItem(Object key, String label, int leadingIcon, k_2 action) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.action = action;
    }

    @Override
    public final String toString() {
        // toString prints key, label and leadingIcon, leaving out the action.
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
