package androidx.compose.material3;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * R8 name {@code androidx.compose.material3.j3_2}: the library's material3 {@code TextKt} (Text with autoSize),
 * called with the composer and the $changed/$default masks. R8 dropped the parameters the app never set (autoSize,
 * fontStyle, fontFamily, textDecoration, onTextLayout of a; autoSize, fontStyle, fontWeight, fontFamily of b) and
 * the second $changed mask, which the app always passed as 0; they are passed as null/0 here. The $default masks
 * are the callers' own and still count every parameter of the library function.
 */
public final class j3_2 {
    private j3_2() {
    }

    private static final MethodHandle TEXT = Mangled.find(TextKt.class, "Text-Nvy7gAk", String.class, Modifier.class,
            long.class, TextAutoSize.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
    private static final MethodHandle TEXT_ANNOTATED = Mangled.find(TextKt.class, "Text-Z58ophY", AnnotatedString.class,
            Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
            int.class, int.class, Map.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class,
            int.class);

    /** Text(text: String, ...) */
    public static void a(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int defaults) {
        Mangled.call(TEXT, text, modifier, color, null, fontSize, null, fontWeight, null, letterSpacing, null,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, 0,
                defaults);
    }

    /** Text(text: AnnotatedString, ...) */
    public static void b(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map<String, ?> inlineContent, Function1<?, ?> onTextLayout, TextStyle style, Composer composer,
            int changed, int defaults) {
        Mangled.call(TEXT_ANNOTATED, text, modifier, color, null, fontSize, null, null, null, letterSpacing, null,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
                composer, changed, 0, defaults);
    }
}
