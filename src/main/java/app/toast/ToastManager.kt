package app.toast

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The message bar MainActivity shows in its snackbar anchor: an icon, a title and a subtitle in one
 * row. A dismissible bar goes away when tapped.
 */
class ToastManager(private val parent: ViewGroup) {

    /** The bar's child views, as MainActivity's actions reach them. */
    class Binding(val icon: View, val title: View, val subtitle: View)

    val view: LinearLayout = LinearLayout(parent.context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    val binding: Binding

    var dismissible: Boolean = false

    init {
        val icon = ImageView(parent.context)
        val texts = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(parent.context)
        val subtitle = TextView(parent.context).apply { visibility = View.GONE }
        texts.addView(title)
        texts.addView(subtitle)
        view.addView(icon)
        view.addView(texts)
        binding = Binding(icon, title, subtitle)
        view.setOnClickListener { if (dismissible) dismiss() }
    }

    fun setTitle(@StringRes title: Int) {
        (binding.title as TextView).setText(title)
    }

    fun setText(text: CharSequence) {
        (binding.title as TextView).text = text
    }

    fun setIcon(@DrawableRes icon: Int) {
        (binding.icon as ImageView).setImageResource(icon)
    }

    fun show() {
        if (view.parent == null) parent.addView(view)
        view.visibility = View.VISIBLE
    }

    fun dismiss() {
        parent.removeView(view)
    }

    /** Whether the bar reports an error (the participant sheet's locked-follow bar sets it; the icon is tinted by the caller). */
    var isError: Boolean = false

    /** The bar's second line: the message, shown under the title. */
    fun setMessageRes(@StringRes message: Int) {
        (binding.subtitle as TextView).setText(message)
        binding.subtitle.visibility = View.VISIBLE
    }

    fun setIconRes(@DrawableRes icon: Int) = setIcon(icon)

    /** Shows the bar again (the participant sheet's locked-follow handler: the bar is built once, lazily). */
    fun handle() = show()
}
