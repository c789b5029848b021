package drawable;

import android.graphics.drawable.Drawable;

/** A drawable that draws a state, brought up to date by {@link #update(boolean)}. */
public abstract class StateDrawable extends Drawable {
    /** Brings the drawn state up to date; animate says whether the change animates. */
    public abstract void update(boolean animate);
}
