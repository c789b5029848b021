package location

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

/**
 * Written new (declared nowhere; written from its caller, the restart lambda material i0_2 kind 8, which nothing in
 * the sources builds; no library class was found for it). [Card] shows a place: its title, its subtitle and its
 * coordinates.
 */
object LocationCard {
    @JvmStatic
    fun Card(title: String, subtitle: String, position: LatLng, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                    Text(
                        String.format(Locale.ROOT, "%.5f, %.5f", position.latitude, position.longitude),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
