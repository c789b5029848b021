package xe

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import nu.veldezo.event_core.data.model.SplitX
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import splits.showSplitsTable

/**
 * Written from its caller (material i0_2 kind 26, the restart lambda of a splits composable with distance and
 * speed units, called with an explicit composer; nothing in the sources builds that kind); no library class was
 * found for it. [O] shows the splits table (splits.showSplitsTable) in the distance unit; the speed unit is not
 * shown (no speed column is named anywhere).
 */
object c_2 {
    @JvmStatic
    fun O(unitDistance: UnitDistance, unitSpeed: UnitSpeed, items: List<*>, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            showSplitsTable(Modifier, unitDistance, items.filterIsInstance<SplitX>())
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
