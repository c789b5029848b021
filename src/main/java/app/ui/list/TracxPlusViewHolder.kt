/*
 * Pairs a ComposeView with a context, expanded and premium flags and three TracxPlus click
 * callbacks. Only the view reaches BaseViewHolder; the rest are kept as properties.
 */
package app.ui.list

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import recycler.BaseViewHolder

class TracxPlusViewHolder(
    val composeView: ComposeView,
    val context: Context,
    val expanded: Boolean,
    val premium: Boolean,
    val onUnlockTracxPlusClick: Function0<Any?>,
    val onCompareTracxPlusClicked: Function0<Any?>,
    val onDraveRoClick: Function0<Any?>
) : BaseViewHolder(composeView)
