/*
 * Builds a ParticipantDetailBeforeBinding from an inflated layout by looking up six child views by
 * resource ID and passing them, with the root, to the binding constructor. Each lookup fails fast
 * with a NullPointerException that names the missing ID's resource name, so a layout lacking a
 * view never yields a partial binding.
 */
package vallebex

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import databinding.ParticipantDetailBeforeBinding
import kotlin.jvm.functions.Function1

/**
 * Binds a root view to a [ParticipantDetailBeforeBinding].
 */
object ParticipantDetailBeforeBinder : Function1<View, ParticipantDetailBeforeBinding> {
  public override operator fun invoke(rootView: View): ParticipantDetailBeforeBinding {
    // The nullable cast turns a missing view into null for the elvis throw, but a view that is
    // present and of another type still throws ClassCastException.
    val daysLeft: TextView = ve.m_2.t(R.id.daysLeft, rootView) as TextView?
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.daysLeft)}")
    val daysUnit: TextView = ve.m_2.t(R.id.daysUnit, rootView) as TextView?
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.daysUnit)}")
    // No cast here, since this field is typed as plain View.
    val dividerTimeLeft: View = ve.m_2.t(R.id.dividerTimeLeft, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.dividerTimeLeft)}")
    val personalUrlPager: ComposeView = ve.m_2.t(R.id.personalUrlPager, rootView) as ComposeView?
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.personalUrlPager)}")
    val sendCheerButton: MaterialButton = ve.m_2.t(R.id.sendCheerButton, rootView) as MaterialButton?
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sendCheerButton)}")
    val timeLeft: TextView = ve.m_2.t(R.id.timeLeft, rootView) as TextView?
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.timeLeft)}")
    // The root itself must be a ConstraintLayout, or this cast throws.
    return ParticipantDetailBeforeBinding(rootView as ConstraintLayout, daysLeft, daysUnit, dividerTimeLeft, personalUrlPager, sendCheerButton, timeLeft)
  }
}
