package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

/**
 * R8 name {@code androidx.compose.material.n6_2}: material's {@code TextFieldImplKt}; {@code b} is its
 * {@code Decoration(contentColor, typography, contentAlpha, content)} with contentAlpha left at its default (R8
 * dropped the parameter, which the app never passes).
 */
public final class n6_2 {
    private n6_2() {
    }

    private static final MethodHandle DECORATION = Mangled.find(TextFieldImplKt.class, "Decoration-euL9pac", long.class,
            TextStyle.class, Float.class, Function2.class, Composer.class, int.class, int.class);

    /** Decoration(contentColor, typography, content) */
    @SuppressWarnings("rawtypes")
    public static void b(long contentColor, TextStyle typography, Function2 content, Composer composer, int changed,
            int defaults) {
        Mangled.call(DECORATION, contentColor, typography, null, content, composer, changed, defaults | 4);
    }
}
