/*
 * Holds every argument of one promo card call: a modifier, weight, title, subtitle, long value,
 * click and long-click callbacks, and two flag words. It replays SharedComposables.promoCard with
 * them whenever invoke receives a composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class DetailLambda implements Function2 {

    public final Modifier $modifier;

    public final float $weight;

    public final String $title;

    public final String $subtitle;

    public final long $value;

    public final Function0 $onClick;

    public final Function0 $onLongClick;

    /**
     * Changed mask; bit 0 is ORed in and updateChangedFlags is applied before use.
     */
    public final int $changed;

    /**
     * Second flag word, forwarded to promoCard without change.
     */
    public final int $changed1;
    public DetailLambda(Modifier modifier, float weight, String title, String subtitle, long value, Function0 onClick, Function0 onLongClick, int changed, int changed1) {
        this.$modifier = modifier;
        this.$weight = weight;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$value = value;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The composer argument is cast to Composer here, so invoking with any other type throws
        // ClassCastException.
        SharedComposables.promoCard(this.$modifier, this.$weight, this.$title, this.$subtitle, this.$value, this.$onClick, this.$onLongClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
