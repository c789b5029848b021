package app.lambda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/*
 * Written new: the profile's participant cards that ComposeContentLambda (Java) kinds 0 and 1 call
 * (ParticipantCardsKt.ParticipantCardPager / ParticipantDetail), declared nowhere in the sources; plainest forms
 * from the call sites' arguments.
 */

/** The items (participants) the profile's cards show, as the two composables below take them. */
class ProfileComposablesHolder(val items: List<Any?>)

/** One card per item in a horizontal pager; a tap on a card calls [onCardClick] with its item. */
@Composable
fun ParticipantCardPager(modifier: Modifier = Modifier, holder: ProfileComposablesHolder, onCardClick: (Any?) -> Unit) {
    val state = rememberPagerState { holder.items.size }
    HorizontalPager(state, modifier) { page ->
        val item = holder.items[page]
        Text(item.toString(), Modifier.clickable { onCardClick(item) })
    }
}

/** The items one under another, then [content] (a compiled composable lambda, as the Java caller holds it). */
@Composable
fun ParticipantDetail(holder: ProfileComposablesHolder, modifier: Modifier, content: (Composer, Int) -> Any?) {
    Column(modifier) {
        holder.items.forEach { Text(it.toString()) }
        content(currentComposer, 0)
    }
}
