/*
 * Restart lambda that re-invokes one of two stat composables with the arguments it captured, and
 * returns Unit so it can be passed wherever a Kotlin Function2 is expected.
 */
package app.profile2;

import app.mibenix.MibenixUi;

/**
 * Variant 0 renders ProfileStat; every other value renders MibenixUi.StatItem with the same
 * arguments.
 */
public final class ActionButtonLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String label;
    public final String value;
    public final Integer optionalValue;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Change bits recorded by the caller; invoke forwards these with bit 0 set and does not use
     * the incoming argument.
     */
    public final int changed;
    public final int defaults;

    public ActionButtonLambda(String label, String value, Integer optionalValue, kotlin.jvm.functions.Function0 onClick, int changed,
            int defaults, int variant) {
        this.variant = variant;
        this.label = label;
        this.value = value;
        this.optionalValue = optionalValue;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // OR-ing in 1 sets bit 0, which Compose treats as a forced recomposition, so
                    // the restarted composable runs instead of skipping; e.g. changed 6 becomes 7
                    // before updateChangedFlags adjusts it.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ProfileComposablesKt.ProfileStat(label, this.value, optionalValue, onClick, composer,
                            updatedChanged, defaults);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MibenixUi.StatItem(label, this.value, optionalValue, onClick, composer, updatedChanged, defaults);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
