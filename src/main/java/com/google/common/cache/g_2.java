package com.google.common.cache;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * R8 name {@code com.google.common.cache.g_2}: not a Guava class but an R8 static-merge bucket of the compiled app;
 * c is androidx.core's CollectionItemInfoCompat.obtain for one item of a selectable group (app.media.AppUtils, the
 * accessibility collection-item info of compose's selectable nodes): row, row span, column, column span, selected.
 */
public final class g_2 {
    private g_2() {
    }

    /** CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading = false, selected) */
    public static AccessibilityNodeInfoCompat.CollectionItemInfoCompat c(boolean selected, int rowIndex, int rowSpan,
            int columnIndex, int columnSpan) {
        return AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan,
                false, selected);
    }
}
