/*
 * Binds an inflated compare screen layout to a FragmentCompareBinding by looking up each required
 * child view by id, one after another. Each lookup runs only once the previous one has found its
 * view, so the first missing view stops the chain with its id left in the tracking variable. That
 * id's resource name is then put into a NullPointerException. When every lookup succeeds, the root
 * is cast to ScrollView and a subset of the found views is passed to the binding constructor.
 */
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
import androidx.viewbinding.ViewBindings
import com.github.lzyzsd.circleprogress.DonutProgress
import com.google.android.material.card.MaterialCardView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventProfileStateButton

/**
 * As a function object from View to binding, it can be passed wherever such a binder function is
 * expected. It holds no fields, so every call does a fresh set of lookups on the view it is given.
 */
object CompareBindingFunction : (View) -> FragmentCompareBinding {
    /**
     * Lookups run in a fixed order, from beforeFinishPlaceholder through close, the compare
     * sections, followButton, image and the rest, down to the last one. For example, if close and
     * map are both absent, only close is reported, because the chain stops at the first failure.
     */
    override fun invoke(view: View): FragmentCompareBinding {
        // Tracks the id of the view being looked up, so a missing one can be reported
        var id = R.id.beforeFinishPlaceholder
        // ViewBindings.findChildViewById searches below the given root rather than the root itself
        // and returns null when no view has the id, so each null check below decides whether the
        // chain goes on.
        val beforeFinishPlaceholder = ViewBindings.findChildViewById<ComposeView>(view, id)
        if (beforeFinishPlaceholder != null) {
            id = R.id.close
            val close = ViewBindings.findChildViewById<EventActionButton>(view, id)
            if (close != null) {
                id = R.id.compareDisclaimer
                // compareDisclaimer and the other compare sections are ComposeView hosts. They
                // must exist for a binding to be built, even though they are not among the views
                // passed to the constructor below.
                val compareDisclaimer = ViewBindings.findChildViewById<ComposeView>(view, id)
                if (compareDisclaimer != null) {
                    id = R.id.compareToCategory
                    val compareToCategory = ViewBindings.findChildViewById<ComposeView>(view, id)
                    if (compareToCategory != null) {
                        id = R.id.compareToEvent
                        val compareToEvent = ViewBindings.findChildViewById<ComposeView>(view, id)
                        if (compareToEvent != null) {
                            id = R.id.compareToMySetGoal
                            val compareToMySetGoal = ViewBindings.findChildViewById<ComposeView>(view, id)
                            if (compareToMySetGoal != null) {
                                id = R.id.compareToTracx
                                val compareToTracx = ViewBindings.findChildViewById<ComposeView>(view, id)
                                if (compareToTracx != null) {
                                    id = R.id.compareWithFavourites
                                    val compareWithFavourites = ViewBindings.findChildViewById<ComposeView>(view, id)
                                    if (compareWithFavourites != null) {
                                        id = R.id.followButton
                                        // followButton is typed as EventProfileStateButton. If it
                                        // is missing, the chain stops here and followButton's id
                                        // is the one reported.
                                        val followButton = ViewBindings.findChildViewById<EventProfileStateButton>(view, id)
                                        if (followButton != null) {
                                            // This id comes from a library's generated R class
                                            // rather than the app's R, so the layout must use that
                                            // shared id for this lookup to succeed.
                                            id = com.davemorrissey.labs.subscaleview.R.id.image
                                            val image = ViewBindings.findChildViewById<ImageView>(view, id)
                                            if (image != null) {
                                                id = R.id.imageContainer
                                                val imageContainer = ViewBindings.findChildViewById<CardView>(view, id)
                                                if (imageContainer != null) {
                                                    id = R.id.initials
                                                    val initials = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (initials != null) {
                                                        id = R.id.map
                                                        // The lookup only checks that the map container
                                                        // exists, not that a fragment has been placed in it.
                                                        val map = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
                                                        if (map != null) {
                                                            id = R.id.progress
                                                            val progress = ViewBindings.findChildViewById<DonutProgress>(view, id)
                                                            if (progress != null) {
                                                                id = R.id.jalmeLorArrow
                                                                // jalmeLorCard and jalmeLorClickTarget are passed to
                                                                // the binding, while this arrow and the header found
                                                                // after them are only checked for presence.
                                                                val jalmeLorArrow = ViewBindings.findChildViewById<ImageView>(view, id)
                                                                if (jalmeLorArrow != null) {
                                                                    id = R.id.jalmeLorCard
                                                                    val jalmeLorCard = ViewBindings.findChildViewById<MaterialCardView>(view, id)
                                                                    if (jalmeLorCard != null) {
                                                                        id = R.id.jalmeLorClickTarget
                                                                        val jalmeLorClickTarget = ViewBindings.findChildViewById<FrameLayout>(view, id)
                                                                        if (jalmeLorClickTarget != null) {
                                                                            id = R.id.jalmeLorHeader
                                                                            val jalmeLorHeader = ViewBindings.findChildViewById<TextView>(view, id)
                                                                            if (jalmeLorHeader != null) {
                                                                                id = R.id.selectedParticipantCard
                                                                                // The selected participant card, name and time are
                                                                                // passed on, while the header between them only has
                                                                                // to exist.
                                                                                val selectedParticipantCard = ViewBindings.findChildViewById<MaterialCardView>(view, id)
                                                                                if (selectedParticipantCard != null) {
                                                                                    id = R.id.selectedParticipantHeader
                                                                                    val selectedParticipantHeader = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                    if (selectedParticipantHeader != null) {
                                                                                        id = R.id.selectedParticipantName
                                                                                        val selectedParticipantName = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                        if (selectedParticipantName != null) {
                                                                                            id = R.id.selectedParticipantTime
                                                                                            val selectedParticipantTime = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                            if (selectedParticipantTime != null) {
                                                                                                id = R.id.subscribeTracxPlusBottomSheet
                                                                                                // The bottom sheet host must be present for the
                                                                                                // chain to continue, though the binding does not
                                                                                                // receive it.
                                                                                                val subscribeTracxPlusBottomSheet = ViewBindings.findChildViewById<ComposeView>(view, id)
                                                                                                if (subscribeTracxPlusBottomSheet != null) {
                                                                                                    id = R.id.toolbar
                                                                                                    val toolbar = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                                                                                    if (toolbar != null) {
                                                                                                        id = R.id.tryTracxPlus
                                                                                                        val tryTracxPlus = ViewBindings.findChildViewById<ComposeView>(view, id)
                                                                                                        if (tryTracxPlus != null) {
                                                                                                            // Reached only after every lookup has succeeded. A
                                                                                                            // root that is not a ScrollView throws
                                                                                                            // ClassCastException here instead of the
                                                                                                            // missing-view error.
                                                                                                            val rootView : ScrollView = view as ScrollView
                                                                                                            // Arguments are positional: root,
                                                                                                            // beforeFinishPlaceholder, close, followButton,
                                                                                                            // image, initials, map, jalmeLorCard,
                                                                                                            // jalmeLorClickTarget, selectedParticipantCard,
                                                                                                            // selectedParticipantName, selectedParticipantTime
                                                                                                            // and toolbar, so their order must match the
                                                                                                            // constructor's parameters. imageContainer, progress
                                                                                                            // and the compare sections are not among them.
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
        // Reached only when some lookup returned null, and id then holds that view's id. For
        // example, if image and imageContainer are found but initials is not, id is R.id.initials
        // and its full resource name goes into the message.
        val resourceName: String = view.getResources().getResourceName(id)
        // The missing-view signal is a NullPointerException, so callers that catch only some other
        // exception type will not see this failure.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
