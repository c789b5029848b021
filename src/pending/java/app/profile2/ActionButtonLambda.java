package app.profile2;

import app.mibenix.MibenixUi;

/**
 * Variant 0 renders ProfileStat; every other value renders MibenixUi.StatItem with the same
 * arguments.
 */
public final class ActionButtonLambda implements xv.n_2 {
    public final int variant;
    public final String label;
    public final String value;
    public final Integer optionalValue;
    public final xv.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ActionButtonLambda(String label, String value, Integer optionalValue, xv.a_2 onClick, int changed,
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
                    g3.o_2 composer = (g3.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Bit 0 is always set on the stored changed value; for example, 6 becomes 7.
                    // The defaults mask is passed on unchanged.
                    int updatedChanged = g3.u_2.J(changed | 1);
                    ProfileComposablesKt.ProfileStat(label, this.value, optionalValue, onClick, composer,
                            updatedChanged, defaults);
                    break;
                }
            default:
                {
                    g3.o_2 composer = (g3.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = g3.u_2.J(changed | 1);
                    MibenixUi.StatItem(label, this.value, optionalValue, onClick, composer, updatedChanged, defaults);
                    break;
                }
        }
        return kotlin.y_2.a;
    }
}
