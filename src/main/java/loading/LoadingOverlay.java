package loading;

import androidx.compose.runtime.Composer;

import app.ui.compose.SharedComposables;

/**
 * The app's full-screen loading overlay (SharedComposables.loadingIndicator: a dimmed box with a centred
 * spinner), as the article screens' merged lambdas show it while loading.
 */
public final class LoadingOverlay {
    private LoadingOverlay() {
    }

    public static void show(Composer composer, int changed) {
        SharedComposables.loadingIndicator(composer, changed);
    }
}
