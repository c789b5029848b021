/*
 * Replays one SharedComposables.initialsAvatar call. The constructor captures a modifier, weight,
 * title, subtitle and two flag words, and invoke supplies the composer and adjusts the first flag
 * word.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class HeaderLambda implements Function2 {
    public final Modifier $modifier;
    public final float $weight;
    public final String $title;
    public final String $subtitle;
    public final int $changed;
    public final int $changed1;

    public HeaderLambda(Modifier modifier, float weight, String title, String subtitle, int changed, int changed1) {
        this.$modifier = modifier;
        this.$weight = weight;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Only the first flag word is adjusted, so a stored 4 becomes updateChangedFlags(5); the
        // second reaches initialsAvatar untouched.
        SharedComposables.initialsAvatar(this.$modifier, this.$weight, this.$title, this.$subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
