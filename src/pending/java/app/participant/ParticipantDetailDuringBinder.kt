package app.participant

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
import nu.veldezo.event_core.databinding.ParticipantDetailDuringBinding
import views.ViewLookup

/**
 * Looks up the required child views and creates the binding; a missing view
 * fails with its resource name.
 */
object ParticipantDetailDuringBinder : Function1<View, ParticipantDetailDuringBinding> {
    override fun invoke(p1: View): ParticipantDetailDuringBinding {
        // Id is always set to the view about to be looked up, so the error names the first missing
        // view in this order.
        var id = R.id.arrow
        // Arrow, splitsTitle and title are only checked for presence; they are not passed to the
        // binding.
        if ((ViewLookup.findChild(R.id.arrow, p1) as ImageView?) != null) {
            id = R.id.disclaimer
            val disclaimer = ViewLookup.findChild(R.id.disclaimer, p1) as TextView?
            if (disclaimer != null) {
                id = R.id.mellarelStatsRecycler
                val mellarelStatsRecycler = ViewLookup.findChild(R.id.mellarelStatsRecycler, p1) as RecyclerView?
                if (mellarelStatsRecycler != null) {
                    id = R.id.personalUrlPager
                    val personalUrlPager = ViewLookup.findChild(R.id.personalUrlPager, p1) as ComposeView?
                    if (personalUrlPager != null) {
                        id = R.id.rankingButton
                        val rankingButton = ViewLookup.findChild(R.id.rankingButton, p1) as RelativeLayout?
                        if (rankingButton != null) {
                            id = R.id.sendCheerButton
                            val sendCheerButton = ViewLookup.findChild(R.id.sendCheerButton, p1) as MaterialButton?
                            if (sendCheerButton != null) {
                                id = R.id.showOnMapButton
                                val showOnMapButton = ViewLookup.findChild(R.id.showOnMapButton, p1) as EventButton?
                                if (showOnMapButton != null) {
                                    id = R.id.splits
                                    val splits = ViewLookup.findChild(R.id.splits, p1) as ComposeView?
                                    if (splits != null) {
                                        id = R.id.splitsStartTime
                                        val splitsStartTime = ViewLookup.findChild(R.id.splitsStartTime, p1) as TextView?
                                        if (splitsStartTime != null) {
                                            id = R.id.splitsTitle
                                            if ((ViewLookup.findChild(R.id.splitsTitle, p1) as TextView?) != null) {
                                                id = R.id.statsRecycler
                                                val statsRecycler = ViewLookup.findChild(R.id.statsRecycler, p1) as RecyclerView?
                                                if (statsRecycler != null) {
                                                    id = R.id.timeCounter
                                                    val timeCounter = ViewLookup.findChild(R.id.timeCounter, p1) as TextView?
                                                    if (timeCounter != null) {
                                                        // This check uses the title id from the subscaleview
                                                        // R class, not the app's R.
                                                        id = com.davemorrissey.labs.subscaleview.R.id.title
                                                        if ((ViewLookup.findChild(
                                                                com.davemorrissey.labs.subscaleview.R.id.title,
                                                                p1
                                                            ) as TextView?) != null
                                                        ) {
                                                            id = R.id.unlockMessage
                                                            val unlockMessage = ViewLookup.findChild(R.id.unlockMessage, p1) as TextView?
                                                            if (unlockMessage != null) {
                                                                // The root must be a ConstraintLayout. Any other
                                                                // type throws ClassCastException here instead of the
                                                                // missing-view error.
                                                                return ParticipantDetailDuringBinding(
                                                                    p1 as ConstraintLayout, disclaimer,
                                                                    mellarelStatsRecycler, personalUrlPager,
                                                                    rankingButton, sendCheerButton, showOnMapButton,
                                                                    splits, splitsStartTime, statsRecycler,
                                                                    timeCounter, unlockMessage
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName gives the full "package:type/name"
        // form.
        val resourceName = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
