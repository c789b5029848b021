package app.selfie

import androidx.recyclerview.widget.RecyclerView

/**
 * The selfie overlay picker's list of overlay names: a tap passes the row index to [listener] and, when it is a
 * new selection, redraws the old and the new row (app.ui.handlers.ActionFunction kind 22). Written from its
 * caller; no library class was found for it. The rows themselves are the subclass's.
 */
abstract class OverlayNameAdapter(@JvmField val listener: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var selectedIndex: Int = 0
}
