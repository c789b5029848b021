/*
 * Anchors a context menu to a SelectionContainerNode at a fixed offset. u0 reads the container's
 * stored layout, which is null until the container's C0 call sets it, and fails with a message in
 * that case. q0 builds on u0, and S supplies entries from
 * SelectionModifiers.collectFilteredHandles on the container.
 */
package app.selection;

import androidx.compose.ui.layout.u_2;

import kotlin.KotlinNothingValueException;

public final class ContextMenuPosition implements u2.d_2 {
    public final SelectionContainerNode container;
    public final long offset;

    public ContextMenuPosition(SelectionContainerNode container, long offset) {
        this.container = container;
        this.offset = offset;
    }

    @Override
    public final long u0(u_2 coordinates) {
        u_2 layoutParent = (u_2) this.container.selectionLayoutState.getValue();
        if (layoutParent == null) {
            e2.b_2.d("Tried to open context menu before the anchor was placed.");
            throw new KotlinNothingValueException();
        }
        return coordinates.f(layoutParent, this.offset);
    }

    @Override
    public final a4.c_2 q0(u_2 coordinates) {
        return com.bumptech.glide.c_2.b(u0(coordinates), 0L);
    }

    @Override
    public final q2.c_2 S() {
        return SelectionModifiers.collectFilteredHandles(this.container);
    }
}
