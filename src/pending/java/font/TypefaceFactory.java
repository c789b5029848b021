package font;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Builds platform typefaces either from the sans-serif family or from weight and style alone.
 */
public interface TypefaceFactory {
    Typeface createTypeface(SansSerifFontFamily fontFamily, FontWeight fontWeight, int style);

    Typeface createWeighted(FontWeight fontWeight, int style);
}
