package app.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * View binding of layout image_source_dialog (written in the style of the generated ones): the image activity's
 * source dialog with its five options (ImageActivityCallback kind 0 sets their clicks).
 */
class ImageSourceDialogBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val firstOption: TextView,
    @JvmField val secondOption: TextView,
    @JvmField val thirdOption: TextView,
    @JvmField val fourthOption: TextView,
    @JvmField val fifthOption: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ImageSourceDialogBinding = ImageSourceDialogBinding(
            view as LinearLayout,
            view.findViewById(R.id.firstOption),
            view.findViewById(R.id.secondOption),
            view.findViewById(R.id.thirdOption),
            view.findViewById(R.id.fourthOption),
            view.findViewById(R.id.fifthOption),
        )

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ImageSourceDialogBinding =
            bind(inflater.inflate(R.layout.image_source_dialog, null, false))
    }
}
