package layouts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Written from its caller (app.compare.ComposeLambda): foundation-layout's padding(all) and Spacer under the names
 * the decompiled code uses; no library class stands under this name.
 */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** {@code modifier.padding(all.dp)} */
    public static Modifier padding(Modifier modifier, float all) {
        return ui.modifiers.Modifier2.padding(modifier, all);
    }

    /** {@code Spacer(modifier)} */
    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
