package font;

import androidx.compose.ui.text.font.FontFamily;

/**
 * R8 name {@code font.i_2}: the library's {@code FontFamily.Companion} (compose ui-text); {@code a} is
 * FontFamily.Default, the default family material's Typography gives its styles.
 */
public final class i_2 {
    private i_2() {
    }

    /** FontFamily.Default */
    public static final FontFamily a = FontFamily.Companion.getDefault();
}
