/*
 * A RippleDrawable whose mask layer exists only when bounded, and which reports itself as
 * projected only while an unbounded instance is inside getDirtyBounds. That brief flag makes the
 * superclass compute dirty bounds as it would for a projected ripple, while isProjected reads
 * false at all other times.
 */
package app.event.tasks;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import app.compose.bridge.ColorTokens;

public final class BoundedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public ColorTokens host;
    public boolean projecting;
    public Integer color;

    public BoundedRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override // android.graphics.drawable.RippleDrawable, android.graphics.drawable.LayerDrawable, android.graphics.drawable.Drawable
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            this.projecting = true;
        }

        Rect dirtyBounds = super.getDirtyBounds();
        // Cleared after the super call so no later isProjected call sees true.
        this.projecting = false;
        return dirtyBounds;
    }

    @Override // android.graphics.drawable.RippleDrawable
    public final boolean isProjected() {
        return this.projecting;
    }
}
