/*
 * Shares one capture of modifier, title, value, skip callback and two flag words between two
 * composables chosen by $id: 0 shows a newsletter signup and any other id shows a bar graph
 * section. $value is untyped and cast per branch, to String for 0 and to BarGraphData otherwise,
 * so a mismatched value throws ClassCastException.
 */
package app.ui.compose;

import app.event.model.BarGraphData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.participant.ui.BarGraphs;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class TextLambda implements Function2 {

    public final int $changed;
    public final int $changed1;
    public final Function0 $onSkip;
    public final String $title;
    public final Object $value;
    public final Modifier $modifier;
    // Selects which composable this lambda calls.
    public final int $id;

    public TextLambda(Modifier modifier, String title, Object value, Function0 onSkip, int changed, int changed1, int id) {
        this.$id = id;
        this.$modifier = modifier;
        this.$title = title;
        this.$value = value;
        this.$onSkip = onSkip;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$id) {
            case 0:
                ((Number) changed).intValue();
                // In both branches bit 0 is ORed into $changed before updateChangedFlags, while
                // $changed1 goes through unchanged.
                SharedComposables.newsletterSignup(this.$modifier, this.$title, (String) this.$value, this.$onSkip, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                break;
            default:
                ((Number) changed).intValue();
                BarGraphs.barGraphSection(this.$modifier, this.$title, (BarGraphData) this.$value, this.$onSkip, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                break;
        }
        return Unit.INSTANCE;
    }
}
