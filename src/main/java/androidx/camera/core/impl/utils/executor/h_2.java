package androidx.camera.core.impl.utils.executor;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8 name {@code androidx.camera.core.impl.utils.executor.h_2} (not a CameraX class): a static-merge bucket. Written:
 * {@link #d}, the cached share icon of the race recap's secondary button (app.dravero.TracxSecondaryButtonContent
 * builds it once and keeps it here).
 */
public final class h_2 {
    private h_2() {
    }

    /** Cached share icon (an app field R8 moved here); null until its user first builds it. */
    public static ImageVector d;

    /**
     * The up-arrow icon (Icons.Filled.ArrowUpward): the weather's wind arrow, rotated by the wind's bearing
     * (app.tracking.ContentLambda kind 7), and the comparison row's leading arrow (app.lambda.ComposeContentLambda).
     */
    public static ImageVector n() {
        return androidx.compose.material.icons.filled.ArrowUpwardKt.getArrowUpward(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** kotlin's addSuppressed(cause, suppressed) (ExceptionsKt), as the Recomposer's completion handler calls it. */
    public static void e(Throwable cause, Throwable suppressed) {
        cause.addSuppressed(suppressed);
    }

    /**
     * Compose's IntSize.toSize on packed values: the int width and height (high and low 32 bits) as a packed float
     * Size (ActionHandler kind 12, the border bitmap's size).
     */
    public static long u(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
