/*
 * Function2 lambdas over a Composer and an Integer changed mask, each rendering one stored int.
 * Variant 0 passes the int through f4_2.s into n2_2.a with the Unselected color token. Any other
 * variant draws TimingsTableKt.InlineHeader in the event's primary color. Both check the mask
 * before running and otherwise call skipToGroupEnd.
 */
package app.timeline;

import androidx.compose.material.n2_2;

import app.compose.bridge.ColorTokens;
import app.compose.bridge.ColorUtils;
import com.google.android.gms.internal.measurement.f4_2;
import app.event.EventTheme;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import nu.veldezo.event_core.feature.share_result.ShareResultFragment;
import painter.StabilityMarker;
import app.participant2.TimingsTableKt;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ShareResultLambda implements Function2 {

    public final int variant;
    public final int value;

    /**
     * Takes (value, variant), the reverse of field order. ComposeActionLambda builds new
     * ShareResultLambda(flags, 0), so its flags become the value under variant 0.
     */
    public ShareResultLambda(int i, int i2) {
        this.variant = i2;
        this.value = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // z starts false and is set only when the low two bits of the mask differ from 2;
        // shouldExecute then decides whether the body runs.
        boolean z = false;
        switch (this.variant) {
            case 0:

                Composer composer2 = (Composer) composer;
                int intValue = (Integer) flags;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(z, i)) {
                    int i2 = this.value;
                    n2_2.a(f4_2.s(i2, 0, composerImpl), null, null, ColorTokens.Unselected, composerImpl, StabilityMarker.$stable | 3120, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:

                Composer composer3 = (Composer) composer;
                int intValue2 = (Integer) flags;
                KProperty[] rankingSectionArr = ShareResultFragment.delegatedProperties;
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                int i3 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldExecute(z, i3)) {
                    int i4 = this.value;
                    // The primary color is read from EventTheme on each execution and converted
                    // with ColorUtils.toComposeColor, so the header uses whatever theme color is
                    // current.
                    TimingsTableKt.InlineHeader(i4, ColorUtils.toComposeColor(EventTheme.getPrimaryColor()), composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
