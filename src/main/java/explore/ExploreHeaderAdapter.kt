package explore

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.ItemDiffCallback
import nu.veldezo.event_core.data.model.ExploreHeaderComponent

/**
 * Declared nowhere in the sources; written from its callers (ExploreFragment's header list, which the click
 * handler's kind 6 fills with the header component): one row per header component, its title, subtitle and
 * button; a tap on the row or the button hands the component to [onClick] (the handler's header branch, which
 * follows the button's action or opens its url).
 */
class ExploreHeaderAdapter(private val onClick: (Any?) -> Unit) :
    ListAdapter<ExploreHeaderComponent, ExploreHeaderAdapter.Holder>(ItemDiffCallback<ExploreHeaderComponent>(26)) {

    class Holder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(ComposeView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val (title, subtitle, buttonTitle) = when (item) {
            is ExploreHeaderComponent.Image -> Triple(item.title, item.subtitle, item.buttonTitle)
            is ExploreHeaderComponent.Map -> Triple(item.title, item.subtitle, item.buttonTitle)
        }
        holder.composeView.setContent {
            Column(Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp)) {
                if (title != null) Text(title, style = MaterialTheme.typography.titleLarge)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                Button(onClick = { onClick(item) }, modifier = Modifier.padding(top = 8.dp)) { Text(buttonTitle) }
            }
        }
    }
}
