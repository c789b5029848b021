/*
 * Builds the shortcut list's view binding from an inflated root view, requiring every looked-up
 * child view to be present. Each lookup result is cast to its expected widget type. A null result
 * goes to missingView, which throws with the resource name, so binding stops at the first absent
 * view in the order written. Only some of the looked-up views are passed to the binding, together
 * with the root cast to NestedScrollView.
 */
package app.coroutines

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentShortcutListBinding

class ShortcutListBindingFactory : Function1<View, FragmentShortcutListBinding> {
    override fun invoke(p0: View): FragmentShortcutListBinding {
        // A view found under the id but of another class fails the cast with ClassCastException
        // and never reaches missingView.
        val back = ve.m_2.t(R.id.back, p0) as EventActionButton? ?: missingView(p0, R.id.back)
        val background = ve.m_2.t<View>(R.id.background, p0) ?: missingView(p0, R.id.background)
        val divider = ve.m_2.t<View>(R.id.divider, p0) ?: missingView(p0, R.id.divider)
        ve.m_2.t(R.id.faqContainer, p0) as ConstraintLayout? ?: missingView(p0, R.id.faqContainer)
        ve.m_2.t(R.id.faqHeader, p0) as TextView? ?: missingView(p0, R.id.faqHeader)
        val faqImage = ve.m_2.t(R.id.faqImage, p0) as ImageView? ?: missingView(p0, R.id.faqImage)
        ve.m_2.t(R.id.faqSubtitle, p0) as TextView? ?: missingView(p0, R.id.faqSubtitle)
        ve.m_2.t(R.id.faqTitle, p0) as TextView? ?: missingView(p0, R.id.faqTitle)
        val loader = ve.m_2.t(R.id.loader, p0) as ProgressBar? ?: missingView(p0, R.id.loader)
        val recycler = ve.m_2.t(R.id.recycler, p0) as RecyclerView? ?: missingView(p0, R.id.recycler)
        val shareButton = ve.m_2.t(R.id.shareButton, p0) as EventButton? ?: missingView(p0, R.id.shareButton)
        val toolbar = ve.m_2.t(R.id.toolbar, p0) as LinearLayout? ?: missingView(p0, R.id.toolbar)
        // The root itself must be a NestedScrollView; any other root type throws here.
        return FragmentShortcutListBinding(
            p0 as NestedScrollView,
            back,
            background,
            divider,
            faqImage,
            loader,
            recycler,
            shareButton,
            toolbar
        )
    }

    // Fails with the resource name of the first required view that is not in the layout
    private fun missingView(view: View, id: Int): Nothing {
        // getResourceName throws Resources.NotFoundException for an id these resources do not
        // know, and that exception replaces the message below.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

	/**
	 * One shared instance; the factory keeps no state between calls.
	 */
	companion object {
	    val factory: ShortcutListBindingFactory = ShortcutListBindingFactory()
	}
}
