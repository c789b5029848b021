package util;

import java.util.List;

/** The options of one settings list, in display order (declared nowhere; written from its caller, SettingsUnitsViewModel). */
public final class ItemList {
    public final List<ValuePair> items;

    public ItemList(List<ValuePair> items) {
        this.items = items;
    }
}
