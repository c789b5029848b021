package font;

import androidx.compose.ui.text.font.FontWeight;
import java.util.Objects;

/**
 * One font request, the cache key of FontResolver: family (null = default), weight, style and synthesis flags
 * (ints, as FontResolver.resolve passes them) and the resource loader's cache key. Written from its callers
 * (FontResolver, app.ui.handlers.ActionFunction kind 23); no library class was found for it.
 */
public final class FontRequest {
    public final FontFamily family;
    public final FontWeight weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public FontRequest(FontFamily family, FontWeight weight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontRequest)) return false;
        FontRequest that = (FontRequest) other;
        return style == that.style && synthesis == that.synthesis && Objects.equals(family, that.family)
                && Objects.equals(weight, that.weight) && Objects.equals(cacheKey, that.cacheKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(family, weight, style, synthesis, cacheKey);
    }
}
