package j50

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.tracking.MapSettingsChangeListener
import mapoptions.MapOptionsSheet
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * R8 name j50.o0_2: written from its caller (selection r1_2 kind 9, the tracking map's options sheet inside the app
 * theme); no library class was found for it. Kind 0 shows the map options sheet over the fragment's view mode, map
 * type and layers, as the route map's sheet does (LambdaDispatcher kind 15), with the tracking map's settings
 * callbacks (MapSettingsChangeListener: view mode, map type, layer); [onDismiss] closes the sheet after a choice.
 */
class o0_2(@JvmField val kind: Int, @JvmField val fragment: TrackingMapFragment, @JvmField val onDismiss: xv.a_2) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val c: @Composable () -> Unit = {
                    val mode = fragment.raceViewModel.viewModeState.collectAsState().value
                    MapOptionsSheet.Content(
                        mode, fragment.mapType, fragment.markerSet, true, false,
                        MapSettingsChangeListener(fragment, { onDismiss() }, 0),
                        MapSettingsChangeListener(fragment, { onDismiss() }, 1),
                        MapSettingsChangeListener(fragment, { onDismiss() }, 2),
                        currentComposer, 0, 16,
                    )
                }
                (c as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> throw IllegalArgumentException("j50.o0_2 kind $kind")
        }
    }
}
