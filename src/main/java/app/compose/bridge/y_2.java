package app.compose.bridge;

import androidx.compose.ui.graphics.Color;

/**
 * R8 name {@code app.compose.bridge.y_2}: the library's Color companion ({@code b4.y_2}) under the package some
 * decompiled Java files import it from: its kept constants as packed Color values, and copy(alpha).
 */
public final class y_2 {
    private y_2() {
    }

    /** Color.LightGray (the app's shimmer colour) */
    public static final long d = b4.Y_2Kt.getD(Color.Companion);

    /** Color.White */
    public static final long e = b4.Y_2Kt.getE(Color.Companion);

    /** color.copy(alpha = alpha); the mask (14) leaves red, green and blue as they are. */
    public static long b(long color, float alpha, int mask) {
        return b4.Y_2Kt.b(Color.Companion, color, alpha, mask);
    }
}
