package ui.modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Compose's padding(horizontal, vertical), Spacer and the spacer's height under the invented name
 * app.lambda.ComposeContentLambda calls (its column of title, icon and values); sizes in dp.
 */
public final class LayoutKt {
    private LayoutKt() {
    }

    /** Modifier.padding(horizontal.dp, vertical.dp) */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    /** Spacer(modifier), the composer given first. */
    public static void spacer(Composer composer, Modifier modifier) {
        Spacing.spacer(composer, modifier);
    }

    /** The gap between the column's children: Modifier.height(size.dp). */
    public static Modifier space(Modifier modifier, float size) {
        return Spacing.height(modifier, size);
    }
}
