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
import views.findViewOrNull

class ParticipantDetailBindingFactory : (View) -> ParticipantDetailAfterBinding {
    /**
     * Views are looked up in a fixed order. The first missing one throws a NullPointerException
     * that names its resource.
     */
    override fun invoke(it: View): ParticipantDetailAfterBinding {
        // i holds the id being looked up, and it is used only to build the error message.
        var i = R.id.arrow
        // This view is only checked for presence. It is not passed to the binding.
        findViewOrNull<ImageView>(R.id.arrow, it) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.compareButton
        val compareButton = findViewOrNull<EventButton>(R.id.compareButton, it) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.disclaimer
        val disclaimer = findViewOrNull<TextView>(R.id.disclaimer, it) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.mibenixButton
        val mibenixButton = findViewOrNull<MaterialButton>(R.id.mibenixButton, it) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.mellarelStatsRecycler
        val mellarelStatsRecycler = findViewOrNull<RecyclerView>(R.id.mellarelStatsRecycler, it)
            ?: throw NullPointerException(
                "Missing required view with ID: ${it.resources.getResourceName(i)}"
            )
        i = R.id.personalUrlPager
        val personalUrlPager = findViewOrNull<ComposeView>(R.id.personalUrlPager, it) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.rankingButton
        val rankingButton = findViewOrNull<RelativeLayout>(R.id.rankingButton, it) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.shareResultButton
        val shareResultButton = findViewOrNull<MaterialButton>(R.id.shareResultButton, it) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.splits
        val splits = findViewOrNull<ComposeView>(R.id.splits, it) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.splitsStartTime
        val splitsStartTime = findViewOrNull<TextView>(R.id.splitsStartTime, it) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.splitsTitle
        // This view is only checked for presence. It is not passed to the binding.
        findViewOrNull<TextView>(R.id.splitsTitle, it) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.statsRecycler
        val statsRecycler = findViewOrNull<RecyclerView>(R.id.statsRecycler, it) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        i = R.id.timeCounter
        val timeCounter = findViewOrNull<TextView>(R.id.timeCounter, it) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        // This id comes from another library's R class, not this app's. The view is only checked
        // for presence.
        i = com.davemorrissey.labs.subscaleview.R.id.title
        findViewOrNull<TextView>(com.davemorrissey.labs.subscaleview.R.id.title, it) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(i)}"
        )
        // The root view must be a ConstraintLayout, or the cast throws ClassCastException.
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
         * The factory holds no state, so one shared instance serves every inflation.
         */
        val bindingFactory = ParticipantDetailBindingFactory();

    }
}
