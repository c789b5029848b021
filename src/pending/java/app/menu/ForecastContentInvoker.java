package app.menu;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;

public final class ForecastContentInvoker implements Function2 {
    public final int $r8$classId;
    public final int $changed;
    public final long $content;
    public final int $flags;

    /**
     * Arguments do not follow field order: i is $flags, i2 is $changed, i3 is $r8$classId.
     */
    public ForecastContentInvoker(int i, int i2, int i3, long j) {
        this.$r8$classId = i3;
        this.$flags = i;
        this.$content = j;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        int i2 = this.$flags;
        long j = this.$content;
        int i3 = this.$changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Both ids render the same item. Bit 1 is set on the saved $changed before it is
                // converted.
                int changedFlags = ComposeUtilsKt.updateChangedFlags(i3 | 1);
                MarkReceivedTarget.ShowItem(i2, j, composer, changedFlags);
                break;
            default:
                int changedFlags2 = ComposeUtilsKt.updateChangedFlags(i3 | 1);
                MarkReceivedTarget.ShowItem(i2, j, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
