package s4;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * R8 name {@code s4.p1_2}: the library's {@code ViewCompositionStrategy} (compose-ui); b is the strategy the
 * fragments' ComposeViews are given, DisposeOnViewTreeLifecycleDestroyed (disposal with the fragment's view).
 */
public final class p1_2 {
    private p1_2() {
    }

    /** ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed */
    public static final ViewCompositionStrategy b = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
}
