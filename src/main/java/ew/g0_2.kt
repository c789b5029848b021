package ew

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import compare.CompareItem
import domain.CompareOptions

/**
 * Written from its caller (material i0_2 kind 4, the compare-to-favourites screen content, called with an explicit
 * composer); no library class was found for it. [b] shows the compared participants, each in its colour, asks for
 * the finish-time data once and the stats of a participant whose row is tapped; the end row closes the screen.
 */
object g0_2 {
    @JvmStatic
    fun b(
        onClose: Function0<Unit>,
        items: List<CompareItem>,
        options: CompareOptions,
        onFetchFinishTimes: Function0<Unit>,
        fetchStats: Function1<Int, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val c: @Composable () -> Unit = {
            LaunchedEffect(Unit) { onFetchFinishTimes() }
            Column(Modifier.fillMaxWidth()) {
                items.forEachIndexed { index, item ->
                    Text(
                        item.participant.firstName + " " + item.participant.lastName,
                        Modifier.fillMaxWidth().clickable { fetchStats(index) }.padding(horizontal = 16.dp, vertical = 8.dp),
                        color = Color(item.color),
                    )
                }
                Text("×", Modifier.fillMaxWidth().clickable { onClose() }.padding(horizontal = 16.dp, vertical = 8.dp))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
