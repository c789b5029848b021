package app.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Restart block that a RestartScope keeps; each rerun calls holder.Content again with the same
 * content lambda.
 */
public final class ComposeLambdaWrapper implements Function2 {
    public final int mode;
    public final PageStateHolder holder;
    public final Function0 content;

    public ComposeLambdaWrapper(PageStateHolder holder, Function0 content, int changed, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int m = this.mode;
        Composer c = (Composer) p1;
        ((Number) p2).intValue();
        // Both modes run the same call. The mode only records which exit of Content created the
        // wrapper: 0 for the early return with no holder, 1 for the normal end.
        switch (m) {
            case 0: {
                int flags = ComposeUtilsKt.updateChangedFlags(7);
                this.holder.Content(this.content, c, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ComposeUtilsKt.updateChangedFlags(7);
                this.holder.Content(this.content, c, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
