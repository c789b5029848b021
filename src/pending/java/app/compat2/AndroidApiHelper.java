/*
 * Static bridges to platform calls. convertBackEvent copies a BackEvent into a BackEventInfo; the
 * rest each forward a single AccessibilityNodeInfo or ActivityOptions call. Only convertBackEvent
 * checks SDK_INT, so callers must reach the other methods only where the platform provides them.
 */
package app.compat2;

import android.app.ActivityOptions;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

import backevents.BackEventInfo;

public abstract class AndroidApiHelper {
    public static final BackEventInfo convertBackEvent(BackEvent event) {
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int swipeEdge = event.getSwipeEdge();
        // Constructor order is progress, x, y, edge, frame time. getFrameTimeMillis is called only
        // at SDK 36 or later, and 0 is used otherwise.
        return new BackEventInfo(progress, touchX, touchY, swipeEdge, Build.VERSION.SDK_INT >= 36 ? event.getFrameTimeMillis() : 0L);
    }

    /**
     * Returns the platform's checked state as an int, not a boolean.
     */
    public static int getChecked(AccessibilityNodeInfo info) {
        return info.getChecked();
    }

    public static int getExpandedState(AccessibilityNodeInfo info) {
        return info.getExpandedState();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo info) {
        return info.getSupplementalDescription();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo info) {
        return info.isFieldRequired();
    }

    public static void setPassThroughOnTouchOutside(ActivityOptions options, boolean passThrough) {
        options.setAllowPassThroughOnTouchOutside(passThrough);
    }
}
