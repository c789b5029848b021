package playersurface;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.PlayerSurfaceKt;

/**
 * media3-ui-compose's PlayerSurface composable under the name the decompiled video lambdas call it by, without the
 * surface type (the library's default, a SurfaceView, is used).
 */
public final class PlayerSurfaces {
    private PlayerSurfaces() {
    }

    /** PlayerSurface(player, modifier) with the default surface type (defaults bit 2). */
    public static void PlayerSurface(Player player, Modifier modifier, Composer composer, int changed) {
        PlayerSurfaceKt.PlayerSurface(player, modifier, 0, composer, changed, 4);
    }
}
