/*
 * Builds a ParticipantDetailAfterBinding from an inflated participant detail layout by finding
 * each required child view by ID. It is used as a (View) -> binding function, with one shared
 * instance in the companion object. The lookups run in a fixed order. The first missing view stops
 * the build with a NullPointerException naming that view's resource, so a partly built binding is
 * never returned.
 */
package app.participantdetail

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.ParticipantDetailAfterBinding
import androidx.viewbinding.ViewBindings

/**
 * The view passed to invoke must be the layout's root, since it becomes the binding's root and its
 * children are searched.
 */
class ParticipantDetailBindingFactory : (View) -> ParticipantDetailAfterBinding {
    override fun invoke(it: View): ParticipantDetailAfterBinding {
        // i holds the ID being looked up so the exception message can name the missing resource;
        // each step sets it just before its lookup.
        var i = R.id.arrow
        // The arrow is not stored in the binding, but a layout without it is still rejected here.
        ViewBindings.findChildViewById<ImageView>(it, R.id.arrow) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.compareButton
        val compareButton = ViewBindings.findChildViewById<EventButton>(it, R.id.compareButton) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.disclaimer
        val disclaimer = ViewBindings.findChildViewById<TextView>(it, R.id.disclaimer) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.mibenixButton
        val mibenixButton = ViewBindings.findChildViewById<MaterialButton>(it, R.id.mibenixButton) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.mellarelStatsRecycler
        val mellarelStatsRecycler = ViewBindings.findChildViewById<RecyclerView>(it, R.id.mellarelStatsRecycler)
            ?: throw NullPointerException(
                "Missing required view with ID: ${it.resources.getResourceName(i)}"
            )
        i = R.id.personalUrlPager
        val personalUrlPager = ViewBindings.findChildViewById<ComposeView>(it, R.id.personalUrlPager) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.rankingButton
        val rankingButton = ViewBindings.findChildViewById<RelativeLayout>(it, R.id.rankingButton) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.shareResultButton
        val shareResultButton = ViewBindings.findChildViewById<MaterialButton>(it, R.id.shareResultButton) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.splits
        val splits = ViewBindings.findChildViewById<ComposeView>(it, R.id.splits) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.splitsStartTime
        val splitsStartTime = ViewBindings.findChildViewById<TextView>(it, R.id.splitsStartTime) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.splitsTitle
        // Like the arrow, splitsTitle only has to be present; the result is not kept.
        ViewBindings.findChildViewById<TextView>(it, R.id.splitsTitle) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.statsRecycler
        val statsRecycler = ViewBindings.findChildViewById<RecyclerView>(it, R.id.statsRecycler) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.timeCounter
        val timeCounter = ViewBindings.findChildViewById<TextView>(it, R.id.timeCounter) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        // This ID comes from another library's R class; the view must exist under that ID but is
        // not passed to the binding.
        i = com.davemorrissey.labs.subscaleview.R.id.title
        ViewBindings.findChildViewById<TextView>(it, com.davemorrissey.labs.subscaleview.R.id.title) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        // The cast throws ClassCastException if the root is not a ConstraintLayout. The kept views
        // follow the root in the order the constructor takes them.
        return ParticipantDetailAfterBinding(
            it as ConstraintLayout,
            compareButton,
            disclaimer,
            mibenixButton,
            mellarelStatsRecycler,
            personalUrlPager,
            rankingButton,
            shareResultButton,
            splits,
            splitsStartTime,
            statsRecycler,
            timeCounter,
        )
    }

    companion object {
        /**
         * A single instance is enough because invoke keeps no state between calls.
         */
        val bindingFactory = ParticipantDetailBindingFactory();

    }
}
