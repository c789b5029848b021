package cheersettings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Declared nowhere in the sources; written from its caller (app.lambda.DispatchLambda kind 12, the cheer-message
 * settings sheet content): a Java facade with the compiled composable form (Composer, changed flags) over
 * CheerSettingsDialog.kt.
 */
public final class CheerSettingsComposables {
    private CheerSettingsComposables() {
    }

    public static void settingsDialog(boolean visible, Function0 onToggle, Function0 onDismiss, Composer composer, int changed) {
        CheerSettingsDialogKt.CheerSettingsDialog(visible, onToggle, onDismiss, composer, 0);
    }
}
