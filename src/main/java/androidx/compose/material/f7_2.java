package androidx.compose.material;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/** R8 name {@code androidx.compose.material.f7_2}: the library's {@code TypographyKt} (material Typography.kt). */
public final class f7_2 {
    private f7_2() {
    }

    /** LocalTypography */
    public static final ProvidableCompositionLocal<Typography> b = TypographyKt.getLocalTypography();

    private static final MethodHandle WITH_DEFAULT_FONT_FAMILY =
            Mangled.find(TypographyKt.class, "access$withDefaultFontFamily", TextStyle.class, FontFamily.class);

    /** withDefaultFontFamily: the style with the given font family where it names none. */
    public static TextStyle a(TextStyle style, FontFamily family) {
        return (TextStyle) Mangled.call(WITH_DEFAULT_FONT_FAMILY, style, family);
    }

    /** DefaultTextStyle: the base every material Typography style is built on. */
    public static final TextStyle a = TypographyKt.getDefaultTextStyle();
}
