/*
 * Draws a general list update as a composable card. The caller's modifier is widened to full width
 * and given the minimum intrinsic height of its content. It is then inset by 16dp per side and
 * made clickable, and it feeds a flat Surface with 14dp rounded corners around
 * GeneralUpdateContent. render and Item let non-composable callers reach generalUpdateItem, each
 * replacing a null modifier with the empty Modifier.
 */
package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.click.ClickTracker
import androidx.compose.ui.Modifier as ComposeModifier
import nu.veldezo.event_core.data.model.ListUpdate

object GeneralUpdateItem {
    /**
     * Render the general update card
     */
    @Composable
    fun generalUpdateItem(
        item: ListUpdate.General,
        onItemClick: Function1<Any?, Unit>,
        modifier: ComposeModifier = ComposeModifier.Companion
    ) {
        val context = LocalContext.current
        // One ClickTracker is kept across recompositions and shared with the content.
        val clickTracker = remember { ClickTracker() }

        // IntrinsicSize.Min sizes the card to the smallest height its content can take instead of
        // filling the parent; padding before clickable keeps the gutters untappable.
        val modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 16.dp)
            .clickable(
                onClick = remember(item, onItemClick) {
                    { onItemClick(item) }
                }
            )

        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(14.dp),
            elevation = 0.dp,
            content = { GeneralUpdateContent(item, clickTracker, context) },
        )
    }

    /** The card as its Java content lambda calls it (a null modifier: the default). */
    @JvmStatic
    @Composable
    fun render(item: ListUpdate.General, onItemClick: Function1<Any?, Unit>, modifier: ComposeModifier?) =
        generalUpdateItem(item, onItemClick, modifier ?: ComposeModifier.Companion)

    /** The card as the material i0_2 lambda calls it: with the composer passed explicitly. */
    @JvmStatic
    fun Item(
        item: ListUpdate.General,
        onItemClick: Function1<Any?, Unit>,
        modifier: ComposeModifier?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // The composable lambda is invoked with the caller's Composer and change flags, so the
        // card joins the caller's composition.
        val c: @Composable () -> Unit = { generalUpdateItem(item, onItemClick, modifier ?: ComposeModifier.Companion) }
        @Suppress("UNCHECKED_CAST")
        (c as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
}
