package app.ui.stopwatch;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The stopwatch screens (StopwatchScreens.kt) under the class name and member names their callers use (declared
 * nowhere in the sources; ComposeActionLambda calls BackTopBar, the recap's ComposeBranchLambda calls timerPanel),
 * in the compiled composable form (Composer, changed flags).
 */
public final class StopwatchScreens {
    private StopwatchScreens() {
    }

    /** TimerPanel(title, labelText, value, onValueChange) */
    public static void timerPanel(String title, String labelText, String value, Function1 onValueChange,
            Composer composer, int changed) {
        StopwatchScreensKt.TimerPanel(title, labelText, value, onValueChange, composer, changed, 0);
    }

    /** BackTopBar(onBackClick) */
    public static void BackTopBar(Function0 onBackClick, Composer composer, int changed) {
        StopwatchScreensKt.BackTopBar(onBackClick, composer, changed);
    }
}
