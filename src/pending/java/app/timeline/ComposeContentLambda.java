/*
 * Restart lambdas for two composables that each take a Modifier and a Function0: variant 0
 * re-invokes EventComposables.SplashHomeButton, and any other variant re-invokes ProfileMenuRow.
 */
package app.timeline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.profile2.ProfileComposablesKt;
import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;

public final class ComposeContentLambda implements Function2 {

    public final int variant;
    public final Modifier state;
    public final Function0 callback;


    /**
     * Variant is the last argument; for example, new ComposeContentLambda(m, f, 0, 1) renders
     * ProfileMenuRow with m and f.
     */
    public ComposeContentLambda(Modifier state, Function0 callback, int i, int i2) {
        this.variant = i2;
        this.state = state;
        this.callback = callback;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked. SplashHomeButton gets a fixed mask of
                // 1 plus a trailing 0, while ProfileMenuRow below gets 49 instead.
                int updateChangedFlags = ComposeUtilsKt.updateChangedFlags(1);
                EventComposables.SplashHomeButton(this.state, this.callback, composer, updateChangedFlags, 0);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposeUtilsKt.updateChangedFlags(49);
                ProfileComposablesKt.ProfileMenuRow(this.state, this.callback, composer2, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
