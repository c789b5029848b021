package app.chat2;

import androidx.compose.runtime.Composer;

/**
 * The cheer screen's composables (CheerComposablesKt) called with an explicit Composer from Kotlin code
 * (the merged lambdas re-invoke them for their restart scope); Kotlin callers import this class under
 * the facade's name.
 */
public final class CheerComposableCalls {
    private CheerComposableCalls() {
    }

    /** The cheer screen's confetti background (the file's one composable without parameters). */
    public static void cheerBody(Composer composer, int changed) {
        CheerComposablesKt.ConfettiBackground(composer, changed);
    }

    /** The effects drawn behind the cheer message screen: its confetti background. */
    public static void CheerMessageEffects(Composer composer, int changed) {
        CheerComposablesKt.ConfettiBackground(composer, changed);
    }
}
