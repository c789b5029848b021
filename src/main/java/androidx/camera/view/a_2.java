package androidx.camera.view;

import android.view.Surface;

/**
 * R8 name androidx.camera.view.a_2: a preview surface implementation of camera-view as the merged
 * camera bodies use it: {@link #e} is its pending surface request (cleared when it is served or
 * dropped), {@link #a(Surface)} takes the preview's new surface (null when there is none).
 */
public abstract class a_2 {
    public Object e;

    public abstract void a(Surface surface);
}
