package androidx.compose.material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * R8 name {@code androidx.compose.material.q5_2}: material's Tab(selected, onClick, modifier, enabled,
 * interactionSource, selectedContentColor, unselectedContentColor, content) in its compiled form, as material a7_2
 * kind 14 (the compare-with search tabs) calls it. R8 dropped the interaction source and the default mask, which were
 * the same at every call: the modifier, enabled flag, interaction source and both content colours take the
 * library's defaults (the caller passes null, false and 0 for them), so the selected tab shows in the current content
 * colour and the others dimmed to ContentAlpha.medium.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class q5_2 {
    private static final MethodHandle TAB = Mangled.find(TabKt.class, "Tab-EVJuX4I", boolean.class, Function0.class,
            Modifier.class, boolean.class, MutableInteractionSource.class, long.class, long.class, Function3.class,
            Composer.class, int.class, int.class);

    /** bits 2 to 6: modifier, enabled, interactionSource, selectedContentColor, unselectedContentColor defaulted */
    private static final int DEFAULTS = 0b1111100;

    private q5_2() {
    }

    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            long selectedContentColor, long unselectedContentColor, Function3 content, Composer composer, int changed) {
        Mangled.call(TAB, selected, onClick, modifier, enabled, null, selectedContentColor, unselectedContentColor,
                content, composer, changed, DEFAULTS);
    }
}
