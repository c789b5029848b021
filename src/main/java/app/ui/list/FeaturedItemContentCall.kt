package app.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import nu.veldezo.event_core.data.model.ListUpdate

/**
 * The featured item's content as the featured list sets it on a card (FeaturedAdapter): the mode 0
 * content of [FeaturedItemContent] (the item inside the app typography), drawn in place.
 */
@Composable
fun FeaturedItemContent(featured: ListUpdate.Featured, owner: ComposeClickViewHolder) {
    FeaturedItemContent(featured, owner, 0).invoke(currentComposer, 0)
}
