package font;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Compose's FontWeight constants under the names DispatchLambda passes to Text: {@code normal} is the weight text
 * falls back to when none is set (FontWeight.Normal); {@code strong} (a participant's name) and {@code heading}
 * (a section title) are set bold.
 */
public final class TextWeight {
    private TextWeight() {
    }

    public static final FontWeight normal = FontWeight.Companion.getNormal();
    public static final FontWeight strong = FontWeight.Companion.getBold();
    public static final FontWeight heading = FontWeight.Companion.getBold();
}
