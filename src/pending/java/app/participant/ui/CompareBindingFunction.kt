package app.participant.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import app.ui.binding.FragmentCompareBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import com.github.lzyzsd.circleprogress.DonutProgress
import com.google.android.material.card.MaterialCardView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventProfileStateButton

/**
 * Builds the binding by looking up every required child of view in a fixed order. The first id
 * that is not found aborts the whole binding.
 */
object CompareBindingFunction : (View) -> FragmentCompareBinding {
    override fun invoke(view: View): FragmentCompareBinding {
        // Tracks the id of the view being looked up, so a missing one can be reported
        var id = R.id.beforeFinishPlaceholder
        val beforeFinishPlaceholder = ViewFinder.findChildViewById<ComposeView>(id, view)
        // Each lookup runs only after the previous one succeeded, so at most one missing view is
        // ever reported: the first in this order.
        if (beforeFinishPlaceholder != null) {
            id = R.id.close
            val close = ViewFinder.findChildViewById<EventActionButton>(id, view)
            if (close != null) {
                id = R.id.compareDisclaimer
                val compareDisclaimer = ViewFinder.findChildViewById<ComposeView>(id, view)
                if (compareDisclaimer != null) {
                    id = R.id.compareToCategory
                    val compareToCategory = ViewFinder.findChildViewById<ComposeView>(id, view)
                    if (compareToCategory != null) {
                        id = R.id.compareToEvent
                        val compareToEvent = ViewFinder.findChildViewById<ComposeView>(id, view)
                        if (compareToEvent != null) {
                            id = R.id.compareToMySetGoal
                            val compareToMySetGoal = ViewFinder.findChildViewById<ComposeView>(id, view)
                            if (compareToMySetGoal != null) {
                                id = R.id.compareToTracx
                                val compareToTracx = ViewFinder.findChildViewById<ComposeView>(id, view)
                                if (compareToTracx != null) {
                                    id = R.id.compareWithFavourites
                                    val compareWithFavourites = ViewFinder.findChildViewById<ComposeView>(id, view)
                                    if (compareWithFavourites != null) {
                                        id = R.id.followButton
                                        val followButton = ViewFinder.findChildViewById<EventProfileStateButton>(id, view)
                                        if (followButton != null) {
                                            // This id comes from the subsampling-scale-image-view
                                            // library's R class, not the app's, so the layout's
                                            // image view must carry that resource id.
                                            id = com.davemorrissey.labs.subscaleview.R.id.image
                                            val image = ViewFinder.findChildViewById<ImageView>(id, view)
                                            if (image != null) {
                                                id = R.id.imageContainer
                                                val imageContainer = ViewFinder.findChildViewById<CardView>(id, view)
                                                if (imageContainer != null) {
                                                    id = R.id.initials
                                                    val initials = ViewFinder.findChildViewById<TextView>(id, view)
                                                    if (initials != null) {
                                                        id = R.id.map
                                                        val map = ViewFinder.findChildViewById<FragmentContainerView>(id, view)
                                                        if (map != null) {
                                                            id = R.id.progress
                                                            val progress = ViewFinder.findChildViewById<DonutProgress>(id, view)
                                                            if (progress != null) {
                                                                id = R.id.jalmeLorArrow
                                                                val jalmeLorArrow = ViewFinder.findChildViewById<ImageView>(id, view)
                                                                if (jalmeLorArrow != null) {
                                                                    id = R.id.jalmeLorCard
                                                                    val jalmeLorCard = ViewFinder.findChildViewById<MaterialCardView>(id, view)
                                                                    if (jalmeLorCard != null) {
                                                                        id = R.id.jalmeLorClickTarget
                                                                        val jalmeLorClickTarget = ViewFinder.findChildViewById<FrameLayout>(id, view)
                                                                        if (jalmeLorClickTarget != null) {
                                                                            id = R.id.jalmeLorHeader
                                                                            val jalmeLorHeader = ViewFinder.findChildViewById<TextView>(id, view)
                                                                            if (jalmeLorHeader != null) {
                                                                                id = R.id.selectedParticipantCard
                                                                                val selectedParticipantCard = ViewFinder.findChildViewById<MaterialCardView>(id, view)
                                                                                if (selectedParticipantCard != null) {
                                                                                    id = R.id.selectedParticipantHeader
                                                                                    val selectedParticipantHeader = ViewFinder.findChildViewById<TextView>(id, view)
                                                                                    if (selectedParticipantHeader != null) {
                                                                                        id = R.id.selectedParticipantName
                                                                                        val selectedParticipantName = ViewFinder.findChildViewById<TextView>(id, view)
                                                                                        if (selectedParticipantName != null) {
                                                                                            id = R.id.selectedParticipantTime
                                                                                            val selectedParticipantTime = ViewFinder.findChildViewById<TextView>(id, view)
                                                                                            if (selectedParticipantTime != null) {
                                                                                                id = R.id.subscribeTracxPlusBottomSheet
                                                                                                val subscribeTracxPlusBottomSheet = ViewFinder.findChildViewById<ComposeView>(id, view)
                                                                                                if (subscribeTracxPlusBottomSheet != null) {
                                                                                                    id = R.id.toolbar
                                                                                                    val toolbar = ViewFinder.findChildViewById<LinearLayout>(id, view)
                                                                                                    if (toolbar != null) {
                                                                                                        id = R.id.tryTracxPlus
                                                                                                        val tryTracxPlus = ViewFinder.findChildViewById<ComposeView>(id, view)
                                                                                                        if (tryTracxPlus != null) {
                                                                                                            // The root is cast only after every child was found.
                                                                                                            // A root that is not a ScrollView throws
                                                                                                            // ClassCastException here instead of the exception
                                                                                                            // below.
                                                                                                            val rootView : ScrollView = view as ScrollView
                                                                                                            return FragmentCompareBinding(
                                                                                                                rootView,beforeFinishPlaceholder,close,
                                                                                                                followButton,image,initials,map,jalmeLorCard,jalmeLorClickTarget,selectedParticipantCard,
                                                                                                                selectedParticipantName,selectedParticipantTime,toolbar,)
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
        // Reached only when a lookup returned null. Because id is reassigned before each lookup,
        // it still holds the id of the view that was missing.
        val resourceName: String = view.getResources().getResourceName(id)
        // getResourceName gives "package:type/entry", so a missing close view yields a message
        // ending in ":id/close".
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
