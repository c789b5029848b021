package themes;

import android.view.View;

/** The theme colour lookup under the name the Java filter holders call (theme.resolveThemeColor). */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The colour a theme attribute resolves to in the view's context. */
    public static int resolveColor(int attr, View view) {
        return theme.ResolveThemeColorKt.resolveThemeColor(attr, view);
    }
}
