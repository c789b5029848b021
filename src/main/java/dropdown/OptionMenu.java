package dropdown;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import model.Option;

/**
 * Declared nowhere in the sources; written from its caller (app.lambda.ComposeSlotLambda mode 1, which calls
 * item(option, group, selected, onClick, modifier, composer, changed) for each option of the group): one option row of
 * a dropdown menu (dropdown.OptionMenuItemKt). The group is not read by the row.
 */
public final class OptionMenu {
    private OptionMenu() {
    }

    public static void item(Option option, OptionGroup group, boolean selected, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        OptionMenuItemKt.OptionMenuItem(option, selected, onClick, modifier, composer, 0);
    }
}
