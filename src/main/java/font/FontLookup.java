package font;

import androidx.compose.ui.text.font.FontWeight;

/** Resolves a family, weight, style and synthesis flags to a font state (FontResolver implements it). */
public interface FontLookup {
    FontState resolve(FontFamily fontFamily, FontWeight fontWeight, int style, int flags);
}
