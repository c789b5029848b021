package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import app.layout.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import split.SplitCenter;
import split.SplitSide;
import splitview.SplitViews;

/**
 * The selector is $arg1, not $id. 0 calls chooserDropdown and 1 calls splitView.
 */
public final class SplitLambda implements Function2 {
    // Selects which composable this lambda calls.
    public final int $arg1;
    public final Modifier $arg2;
    public final Object $arg3;
    public final Object $arg4;
    public final Object $arg5;
    public final ComposableLambda $arg6;
    public final int $arg7;
    public final int $defaults;

    public SplitLambda(Modifier modifier, CheckboxNode checkboxNode, Function1 onSelect, Integer selection, ComposableLambda content, int changed, int defaults) {
        this.$arg1 = 0;
        this.$arg2 = modifier;
        this.$arg3 = checkboxNode;
        this.$arg4 = onSelect;
        this.$arg5 = selection;
        this.$arg6 = content;
        this.$arg7 = changed;
        this.$defaults = defaults;
    }

    /**
     * The modifier always goes in $arg2 and the first payload in $arg3, whatever the parameter
     * order, because invoke reads the fields by slot.
     */
    public SplitLambda(SplitSide start, Modifier modifier, SplitCenter center, SplitSide end, ComposableLambda content, int changed, int defaults) {
        this.$arg1 = 1;
        this.$arg3 = start;
        this.$arg2 = modifier;
        this.$arg4 = center;
        this.$arg5 = end;
        this.$arg6 = content;
        this.$arg7 = changed;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$arg1) {
            case 0:
                ((Number) changed).intValue();
                // Bit 0 is set on the captured flags, and the invoke argument is ignored.
                // $defaults is passed on unchanged.
                int flags = ComposeUtilsKt.updateChangedFlags(this.$arg7 | 1);
                SharedComposables.chooserDropdown(this.$arg2, (CheckboxNode) this.$arg3, (Function1) this.$arg4, (Integer) this.$arg5, this.$arg6, (Composer) composer, flags, this.$defaults);
                return Unit.INSTANCE;
            default:
                ((Number) changed).intValue();
                SplitViews.splitView((SplitSide) this.$arg3, this.$arg2, (SplitCenter) this.$arg4, (SplitSide) this.$arg5, this.$arg6, (Composer) composer, ComposeUtilsKt.updateChangedFlags(this.$arg7 | 1), this.$defaults);
                return Unit.INSTANCE;
        }
    }
}
