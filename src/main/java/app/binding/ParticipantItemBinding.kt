package app.binding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Binding of item_event_filter_country, the event filter's country section (declared nowhere in the sources under
 * this name; written from CountryListHolder, ClickDispatcher and EventFilterAdapter): the text field that opens the
 * country list ([inputEditText], also read as [editText]), its search icon and its clear icon.
 */
class ParticipantItemBinding(
    val rootLayout: LinearLayout,
    val innerLayout: LinearLayout,
    val containerLayout: RelativeLayout,
    val inputEditText: EditText,
    val iconImageView: ImageView,
    val clearIconImageView: ImageView,
) : ViewBinding {
    val editText: EditText get() = inputEditText

    /** The text field as Java callers read it, a field (app.screen.PopupMenuItemListener). */
    @JvmField
    val input: EditText = inputEditText

    override fun getRoot(): View = rootLayout

    companion object {
        @JvmStatic
        fun bind(view: View): ParticipantItemBinding = ParticipantItemBinding(
            view as LinearLayout,
            view.findViewById(R.id.innerLayout),
            view.findViewById(R.id.containerLayout),
            view.findViewById(R.id.editText),
            view.findViewById(R.id.iconImageView),
            view.findViewById(R.id.clear_icon_image_view),
        )
    }
}
