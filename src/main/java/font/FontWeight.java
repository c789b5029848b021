package font;

/**
 * Compose's FontWeight constants under the holder name the compose screens (RaceDetailsContent, RecapScreenLambda,
 * TimelineComposeLambda) read them from: {@code Normal} is FontWeight.Normal, {@code bold} FontWeight.Bold.
 */
public final class FontWeight {
    private FontWeight() {
    }

    public static final androidx.compose.ui.text.font.FontWeight Normal = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
    public static final androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
}
