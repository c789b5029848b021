package q2;

import java.util.List;

/**
 * R8 name q2.c_2: the app's copy of foundation's TextContextMenuData, written
 * from its users (app.selection.SelectionModifiers.collectFilteredHandles builds it from the filtered components;
 * u2.d_2.S answers it): a = the menu's components, in order.
 */
public final class c_2 {
    public final List<?> a;

    public c_2(List<?> components) {
        this.a = components;
    }
}
