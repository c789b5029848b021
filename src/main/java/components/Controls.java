package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.compose.ChooserOptions;
import app.ui.compose.SharedComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The app's small controls as the decompiled composables call them with the composer (WeatherForecastLambda): the
 * option dropdown is the app's chooserDropdown (the entry is reported by its index), the action button a text button
 * in the given colour. Written from the callers; the $default bits of the callers say which parameters were left out.
 */
public final class Controls {
    private Controls() {
    }

    /** chooserDropdown(modifier, options, onSelect(index), selectedIndex, content) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void OptionDropdown(Modifier modifier, app.ui.compose.DropdownOptions options, Function1 onSelect,
            int selectedIndex, Object content, Composer composer, int changed, int defaults) {
        SharedComposables.chooserDropdown(modifier != null ? modifier : Modifier.Companion,
                new ChooserOptions(options.getItems()), onSelect, selectedIndex, (Function3) content, composer, 0, 0);
    }

    /** A text button running onClick, its content in color (packed); enabled unless the caller passed false. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ActionButton(Function0 onClick, Modifier modifier, boolean enabled, Object unusedIcon, long color,
            Object unusedStyle, Object content, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 0b100) != 0 || enabled;
        ControlsContentKt.ActionButtonContent(onClick, modifier != null ? modifier : Modifier.Companion, isEnabled, color,
                (Function3) content, composer, 0);
    }
}
