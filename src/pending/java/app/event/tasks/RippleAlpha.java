/*
 * A value holding the ripple alpha for each interaction: dragged, focused, hovered and pressed.
 * equals, hashCode and toString all cover the same four fields.
 */
package app.event.tasks;

import app.event.model.StringHelpers;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha other = (RippleAlpha) o;
        float otherDragged = other.draggedAlpha;
        // Fields are compared with ==, so an instance holding NaN is unequal to every other
        // instance; only the identity check above makes it equal to itself.
        return this.draggedAlpha == otherDragged && focusedAlpha == other.focusedAlpha && hoveredAlpha == other.hoveredAlpha
                && pressedAlpha == other.pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // The dragged hash is scaled by 31, focused and then hovered are folded in with multiplier
        // 31, and the pressed hash is added last.
        int hash = StringHelpers.hashFloat(StringHelpers.hashFloat(Float.hashCode(draggedAlpha) * 31, focusedAlpha, 31), hoveredAlpha, 31);
        return Float.hashCode(pressedAlpha) + hash;
    }

    @Override
    public final String toString() {
        return StringHelpers.finish(new StringBuilder("RippleAlpha(draggedAlpha=").append(draggedAlpha).append(", focusedAlpha=").append(focusedAlpha)
                .append(", hoveredAlpha=").append(hoveredAlpha).append(", pressedAlpha="), pressedAlpha, ')');
    }
}
