/*
 * Turns the inflated selfie screen root into a FragmentSelfieBinding by looking up each required
 * view by id and failing fast when one is absent. Top-level views are searched from the root. A
 * second group is searched only inside the confirmation container and wrapped into a
 * ParticipantItemBinding, which then becomes one argument of the outer binding. Each lookup throws
 * a NullPointerException naming the missing id's resource name, and a cast to a concrete widget
 * type throws ClassCastException if the layout holds another view class under that id. Some
 * lookups are not kept and only assert that the view exists.
 */
package app.selfie

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentSelfieBinding
import app.layoutbinding.ParticipantItemBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton

// Binds the selfie fragment layout, reporting the first missing view by its resource name
object SelfieBindingFunction : (View) -> FragmentSelfieBinding {

    /**
     * Each step stores the id in i (later id) before the lookup so the elvis branch reports that
     * same id. The first failure ends the call, so the order of the steps decides which missing
     * view is reported when several are absent.
     */
    override fun invoke(view: View): FragmentSelfieBinding {
        var i = R.id.back
        // With R.id.back absent, the message ends in that entry's resource name, which is in
        // package:type/entry form and so ends with id/back.
        val back = ViewBindings.findChildViewById<View>(view, i) as EventActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        i = R.id.buttonFlipCamera
        val buttonFlipCamera = ViewBindings.findChildViewById<View>(view, i) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        i = R.id.buttonShutter
        val buttonShutter = ViewBindings.findChildViewById<View>(view, i) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        i = R.id.buttonToggleTorch
        val buttonToggleTorch = ViewBindings.findChildViewById<View>(view, i) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        i = R.id.cameraButtonBar
        // cameraButtonBar is looked up only to require that it exists as a ConstraintLayout; the
        // binding does not receive it.
        ViewBindings.findChildViewById<View>(view, i) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        i = R.id.cameraView
        val cameraView = ViewBindings.findChildViewById<View>(view, i) as PreviewView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        i = R.id.confirmationContainer
        // The container is kept as a plain View because its children are searched next; it is cast
        // to ScrollView only when ParticipantItemBinding is built.
        val confirmationContainer = ViewBindings.findChildViewById<View>(view, i)
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        // From here each search starts at confirmationContainer, so ids such as back, content and
        // toolbar, which are also looked up at the top level, resolve inside this container's
        // subtree. The error messages read resources through the container.
        val confirmationBackId = R.id.back
        val confirmationBack = ViewBindings.findChildViewById<View>(confirmationContainer, confirmationBackId) as EventActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(confirmationBackId))
        val confirmationContentId = R.id.content
        ViewBindings.findChildViewById<View>(confirmationContainer, confirmationContentId) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(confirmationContentId))
        val eventUseCheckboxId = R.id.eventUseCheckbox
        val eventUseCheckbox = ViewBindings.findChildViewById<View>(confirmationContainer, eventUseCheckboxId) as AppCompatCheckBox?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(eventUseCheckboxId))
        val eventUseContainerId = R.id.eventUseContainer
        ViewBindings.findChildViewById<View>(confirmationContainer, eventUseContainerId) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(eventUseContainerId))
        val selfieId = R.id.selfie
        val selfie = ViewBindings.findChildViewById<View>(confirmationContainer, selfieId) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(selfieId))
        val selfieCardId = R.id.selfieCard
        ViewBindings.findChildViewById<View>(confirmationContainer, selfieCardId) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(selfieCardId))
        val shareButtonId = R.id.shareButton
        val shareButton = ViewBindings.findChildViewById<View>(confirmationContainer, shareButtonId) as EventButton?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(shareButtonId))
        val termsTextId = R.id.terms_text
        ViewBindings.findChildViewById<View>(confirmationContainer, termsTextId) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(termsTextId))
        val confirmationToolbarId = R.id.toolbar
        ViewBindings.findChildViewById<View>(confirmationContainer, confirmationToolbarId) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(confirmationToolbarId))
        val uploadButtonId = R.id.uploadButton
        val uploadButton = ViewBindings.findChildViewById<View>(confirmationContainer, uploadButtonId) as EventButton?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(uploadButtonId))
        // The nested binding receives the container root and the five views it needs; the
        // container must be a ScrollView or this cast throws ClassCastException.
        val participantItemBinding = ParticipantItemBinding(confirmationContainer as ScrollView, confirmationBack, eventUseCheckbox, selfie, shareButton, uploadButton)
        // The top-level lookups resume from the root view with a new variable, so content and
        // toolbar here are searched from the root, not from the container.
        var id = R.id.content
        val content = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
        id = R.id.loader
        val loader = ViewBindings.findChildViewById<View>(view, id) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
        id = R.id.loadingOverlay
        val loadingOverlay = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
        id = R.id.overlayPager
        val overlayPager = ViewBindings.findChildViewById<View>(view, id) as ViewPager2?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
        id = R.id.overlayRecycler
        val overlayRecycler = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
        id = R.id.toolbar
        // The top-level toolbar is required as a FrameLayout but not passed on, while the
        // container's toolbar had to be a LinearLayout.
        ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
        // The root itself must be a ScrollView. The binding gets the root, ten collected views and
        // the nested binding.
        return FragmentSelfieBinding(view as ScrollView, back, buttonFlipCamera, buttonShutter, buttonToggleTorch, cameraView, participantItemBinding, content, loader, loadingOverlay, overlayPager, overlayRecycler)
    }
}
