package app.dispatch6;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

/**
 * Invented name (an R8 merge) of the decompiled sources: the platform's default text key mapping
 * ({@link #defaultDispatcher}) and foundation's BasicText composable with auto-size under the names its
 * callers use (text, basicText, show).
 */
public final class DefaultKeyMapping {
    private static final MethodHandle BASIC_TEXT = Mangled.find(BasicTextKt.class, "BasicText-RWo7tUw", String.class,
            Modifier.class, TextStyle.class, Function1.class, int.class, boolean.class, int.class, int.class,
            ColorProducer.class, TextAutoSize.class, Composer.class, int.class, int.class);

    /** The platform's default key mapping. */
    public static final KeyEventDispatcher defaultDispatcher = KeyEventDispatcher.platformDefault();

    /**
     * Whether the link children of a text are measured (the measure policy of app.dispatch6.DispatchFunction kind
     * 1, foundation's LinksTextMeasurePolicy, keeps it).
     */
    public final kotlin.jvm.functions.Function0 measureInput;

    private DefaultKeyMapping() {
        this(null);
    }

    public DefaultKeyMapping(kotlin.jvm.functions.Function0 measureInput) {
        this.measureInput = measureInput;
    }

    /**
     * BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, autoSize)
     * with the composer, changed flags and default mask.
     */
    public static void basicText(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, ColorProducer color, TextAutoSize autoSize, Composer composer,
            int changed, int defaults) {
        Mangled.call(BASIC_TEXT, text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color,
                autoSize, composer, changed, defaults);
    }

    public static void text(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, ColorProducer color, TextAutoSize autoSize, Composer composer,
            int changed, int defaults) {
        basicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, autoSize, composer,
                changed, defaults);
    }

    public static void show(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, ColorProducer color, TextAutoSize autoSize, Composer composer,
            int changed, int defaults) {
        basicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, autoSize, composer,
                changed, defaults);
    }
}
