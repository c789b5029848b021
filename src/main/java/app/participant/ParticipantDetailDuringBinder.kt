/*
 * Builds a ParticipantDetailDuringBinding from an inflated root by looking up fourteen child IDs
 * in a fixed order. Each lookup is nested inside the success of the one before it, so the first
 * null stops the search. Only one call to getResourceName runs, and only on failure. The binding
 * gets the root and eleven of the children.
 */
package app.participant

import androidx.viewbinding.ViewBindings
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

/**
 * Looks up the required child views and creates the binding; a missing view
 * fails with its resource name.
 */
object ParticipantDetailDuringBinder : Function1<View, ParticipantDetailDuringBinding> {
    override fun invoke(p1: View): ParticipantDetailDuringBinding {
        // id always holds the resource being looked up, so when a lookup fails it names the first
        // missing child. It starts at arrow because arrow is checked first.
        var id = R.id.arrow
        // Arrow must exist but is not kept, because the binding's constructor has no arrow
        // parameter. A child that exists with the wrong type throws ClassCastException here and at
        // every other cast, not the NullPointerException below.
        if ((ViewBindings.findChildViewById<View>(p1, R.id.arrow) as ImageView?) != null) {
            id = R.id.disclaimer
            val disclaimer = ViewBindings.findChildViewById<View>(p1, R.id.disclaimer) as TextView?
            if (disclaimer != null) {
                id = R.id.mellarelStatsRecycler
                val mellarelStatsRecycler = ViewBindings.findChildViewById<View>(p1, R.id.mellarelStatsRecycler) as RecyclerView?
                if (mellarelStatsRecycler != null) {
                    id = R.id.personalUrlPager
                    val personalUrlPager = ViewBindings.findChildViewById<View>(p1, R.id.personalUrlPager) as ComposeView?
                    if (personalUrlPager != null) {
                        id = R.id.rankingButton
                        val rankingButton = ViewBindings.findChildViewById<View>(p1, R.id.rankingButton) as RelativeLayout?
                        if (rankingButton != null) {
                            id = R.id.sendCheerButton
                            val sendCheerButton = ViewBindings.findChildViewById<View>(p1, R.id.sendCheerButton) as MaterialButton?
                            if (sendCheerButton != null) {
                                id = R.id.showOnMapButton
                                val showOnMapButton = ViewBindings.findChildViewById<View>(p1, R.id.showOnMapButton) as EventButton?
                                if (showOnMapButton != null) {
                                    id = R.id.splits
                                    val splits = ViewBindings.findChildViewById<View>(p1, R.id.splits) as ComposeView?
                                    if (splits != null) {
                                        id = R.id.splitsStartTime
                                        val splitsStartTime = ViewBindings.findChildViewById<View>(p1, R.id.splitsStartTime) as TextView?
                                        if (splitsStartTime != null) {
                                            id = R.id.splitsTitle
                                            // splitsTitle, like arrow and title, is only checked
                                            // for presence and is not passed to the binding.
                                            if ((ViewBindings.findChildViewById<View>(p1, R.id.splitsTitle) as TextView?) != null) {
                                                id = R.id.statsRecycler
                                                val statsRecycler = ViewBindings.findChildViewById<View>(p1, R.id.statsRecycler) as RecyclerView?
                                                if (statsRecycler != null) {
                                                    id = R.id.timeCounter
                                                    val timeCounter = ViewBindings.findChildViewById<View>(p1, R.id.timeCounter) as TextView?
                                                    if (timeCounter != null) {
                                                        // This ID comes from the subscaleview library's R
                                                        // class rather than the app's R, both for the lookup
                                                        // and for the name reported on failure.
                                                        id = com.davemorrissey.labs.subscaleview.R.id.title
                                                        if ((ViewBindings.findChildViewById<View>(p1, com.davemorrissey.labs.subscaleview.R.id.title) as TextView?) != null
                                                        ) {
                                                            id = R.id.unlockMessage
                                                            val unlockMessage = ViewBindings.findChildViewById<View>(p1, R.id.unlockMessage) as TextView?
                                                            if (unlockMessage != null) {
                                                                // The root is cast to ConstraintLayout, so a root of
                                                                // another type throws ClassCastException even when
                                                                // all fourteen children are found. Argument order
                                                                // must match the binding's constructor.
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
        // This is reached only when some lookup returned null. For example, if showOnMapButton is
        // absent, id was last set to R.id.showOnMapButton, so the message names that resource even
        // though later views were never checked.
        val resourceName = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
