/*
 * Carrier for a list of menu components, with a shared EMPTY instance backed by an empty list.
 * toString joins the components with newline-tab separators so that each component prints on its
 * own indented line.
 */
package app.text3;

import java.util.List;

import app.utils.CollectionUtils;

public final class TextContextMenuData {
    /**
     * Shared instance with an empty component list.
     */
    public static final TextContextMenuData EMPTY;
    public final List components;

    public TextContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        return "TextContextMenuData(components=" + CollectionUtils.joinToString(this.components, "\n\t",
                null, 56) + ')';
    }

    static {
        EMPTY = new TextContextMenuData(java.util.Collections.emptyList());
    }
}
