package app.weather.forecast;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a small icon button: the icon (a drawable id) in white, described by its label. Written from its
 * caller (app.profile2.ProfileSectionLambda variant 0 remembers it as the dark round icon button's content, kind 1);
 * no library class was found for it.
 */
public final class IconLabelContent implements Function2<Object, Object, Object> {
    public final int icon;
    public final int kind;
    public final String label;

    public IconLabelContent(int icon, int kind, String label) {
        this.icon = icon;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.material.n2_2.a(com.google.android.gms.internal.measurement.f4_2.s(icon, 0, composer), label,
                    Modifier.Companion, app.compose.bridge.ColorTokens.white, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
