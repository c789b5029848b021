/*
 * Forwards text to Compose's BasicText overload that takes a color producer and an auto-size
 * setting, calling it through a method handle looked up once in the static initializer. The
 * composer, changed bits and default mask pass through as given, so BasicText applies its own
 * defaults and skipping.
 */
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
 * Written new: Compose's BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
 * color, autoSize) under the invented name the decompiled Java composables call, with their changed/default flags.
 */
public final class AutoSizeText {
    private AutoSizeText() {
    }

    /**
     * The parameter types must match the target's JVM signature in order, with overflow as a plain
     * int and the composer and two int flag words last.
     */
    private static final MethodHandle BASIC_TEXT = Mangled.find(BasicTextKt.class, "BasicText-RWo7tUw", String.class,
            Modifier.class, TextStyle.class, Function1.class, int.class, boolean.class, int.class, int.class,
            ColorProducer.class, TextAutoSize.class, Composer.class, int.class, int.class);

    public static void text(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, ColorProducer color, TextAutoSize autoSize, Composer composer,
            int changed, int defaults) {
        Mangled.call(BASIC_TEXT, text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color,
                autoSize, composer, changed, defaults);
    }
}
