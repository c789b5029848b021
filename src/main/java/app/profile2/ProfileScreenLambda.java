/*
 * Wraps a single call to ProfileScreen as a Function2, so that Compose can invoke it again with
 * the same captured arguments. It stores the modifier, profile, authentication and share flags and
 * three callbacks, and then passes them through unchanged.
 */
package app.profile2;

import nu.veldezo.event_core.data.model.Profile;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ProfileScreenLambda implements Function2 {
    public final Modifier modifier;
    public final Profile profile;
    public final boolean authenticated;
    public final Function0 onSettings;
    public final Function0 onShareQr;
    public final Function0 onShareQr2;
    public final boolean canShare;

    /**
     * The final int parameter is not stored.
     */
    public ProfileScreenLambda(Modifier modifier2, Profile profile2, boolean authenticated, Function0 onSettings, Function0 onShareQr, Function0 onShareQr2, boolean canShare, int i) {
        modifier = modifier2;
        profile = profile2;
        this.authenticated = authenticated;
        this.onSettings = onSettings;
        this.onShareQr = onShareQr;
        this.onShareQr2 = onShareQr2;
        this.canShare = canShare;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer2 = (Composer) composer;
        // The flags are built from the constant 1 and not from the incoming changed value, which
        // invoke ignores.
        int flags = ComposeUtilsKt.updateChangedFlags(1);
        ProfileComposablesKt.ProfileScreen(modifier, profile, authenticated, onSettings, onShareQr, onShareQr2, canShare, composer2, flags);
        return Unit.INSTANCE;
    }

}
