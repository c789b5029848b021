package layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

/**
 * An invented helper name of the decompiled Mibenix screen: WindowInsets(left, top, right, bottom) in pixels with
 * the library's defaults mask (bit 0 left ... bit 3 bottom: a set bit leaves that side at 0). insets(0, 14) is no
 * inset at all (the top bar sits below the screen's own insets).
 */
public final class InsetsFactory {
    private InsetsFactory() {
    }

    public static WindowInsets insets(int left, int defaults) {
        return WindowInsetsKt.WindowInsets((defaults & 1) != 0 ? 0 : left, 0, 0, 0);
    }
}
