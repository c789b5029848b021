package databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * Binding of item_sport, a sport of the event filter's sport list (declared nowhere in the sources; written from
 * SettingsAdapter, which builds it): the sport's icon and its name ([title]); variant is the merged binding's kind.
 */
class ItemSportBinding(
    val rootLayout: LinearLayout,
    val sportIcon: ImageView,
    val sportText: TextView,
    val variant: Int,
) : ViewBinding {
    val title: TextView get() = sportText

    override fun getRoot(): LinearLayout = rootLayout
}
