/*
 * Forwards the app's calls to material's text composables with the caller's composer and
 * $changed/$default masks passed through unchanged. The two Text overloads are reached through
 * method handles that are looked up once by their mangled names. ProvideTextStyle is called
 * directly.
 */
package androidx.compose.material;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8 name {@code androidx.compose.material.d7}: the library's {@code TextKt} (material Text.kt), called with the
 * composer and the $changed/$default masks. R8 dropped the parameters the app never set (fontStyle and fontFamily
 * of b; fontStyle, fontWeight, fontFamily, textDecoration and textAlign of c); they are passed as null here, the
 * masks are the callers' own and still count every parameter of the library function.
 */
public final class d7 {
    private d7() {
    }

    /**
     * The String overload's full parameter list, 21 types ending in the composer and three int
     * masks. The lookup uses this exact list, so it must match the library function's parameters
     * in order.
     */
    private static final Class<?>[] TEXT_PARAMS = {String.class, Modifier.class, long.class, long.class, FontStyle.class,
            FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class,
            boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class,
            int.class};
    /**
     * Static fields initialise top to bottom. TEXT_PARAMS is declared above this field so it is
     * already set when the lookup reads it.
     */
    private static final MethodHandle TEXT = Mangled.find(TextKt.class, "Text--4IGK_g", TEXT_PARAMS);
    /**
     * The AnnotatedString overload takes 22 parameters. It has the same layout as the String one,
     * plus an inline-content Map before onTextLayout.
     */
    private static final MethodHandle TEXT_ANNOTATED = Mangled.find(TextKt.class, "Text-IbK3jfQ", AnnotatedString.class,
            Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Map.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    /** Text(text: String, ...) */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1<? super TextLayoutResult, Unit> onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // The two nulls sit in the fontStyle and fontFamily slots, the fifth and seventh
        // arguments. The masks are handed on as the caller built them.
        Mangled.call(TEXT, text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    /** Text(text: AnnotatedString, ...) */
    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map<String, InlineTextContent> inlineContent, Function1<? super TextLayoutResult, Unit> onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // The nulls fill fontStyle, fontWeight and fontFamily (slots five to seven) and then
        // textDecoration and textAlign (slots nine and ten). That keeps every later argument in
        // the position the handle's parameter list expects.
        Mangled.call(TEXT_ANNOTATED, text, modifier, color, fontSize, null, null, null, letterSpacing, null, null,
                lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    /** ProvideTextStyle(style, content) */
    public static void a(TextStyle style, Function2<? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed) {
        // ProvideTextStyle has no mangled name, so it is called straight on TextKt rather than
        // through a handle.
        TextKt.ProvideTextStyle(style, content, composer, changed);
    }
}
