package app.selfie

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
import app.views.ViewFinder
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton

// Binds the selfie fragment layout, reporting the first missing view by its resource name
object SelfieBindingFunction : (View) -> FragmentSelfieBinding {

    /**
     * Views are looked up in a fixed order. The first missing one throws NullPointerException
     * naming its resource. Views whose result is discarded are checked for presence only.
     */
    override fun invoke(view: View): FragmentSelfieBinding {
        var i = R.id.back
        val back = ViewFinder.findChildView(i, view) as EventActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        i = R.id.buttonFlipCamera
        val buttonFlipCamera = ViewFinder.findChildView(i, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        i = R.id.buttonShutter
        val buttonShutter = ViewFinder.findChildView(i, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        i = R.id.buttonToggleTorch
        val buttonToggleTorch = ViewFinder.findChildView(i, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        i = R.id.cameraButtonBar
        // Result discarded: the view is required but not kept in the binding.
        ViewFinder.findChildView(i, view) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        i = R.id.cameraView
        val cameraView = ViewFinder.findChildView(i, view) as PreviewView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        i = R.id.confirmationContainer
        val confirmationContainer = ViewFinder.findChildView(i, view) as View?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i))
        // Same id as the outer back button, but this lookup starts from confirmationContainer.
        // R.id.content and R.id.toolbar below are handled the same way.
        val confirmationBackId = R.id.back
        val confirmationBack = ViewFinder.findChildView(confirmationBackId, confirmationContainer) as EventActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(confirmationBackId))
        val confirmationContentId = R.id.content
        ViewFinder.findChildView(confirmationContentId, confirmationContainer) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(confirmationContentId))
        val eventUseCheckboxId = R.id.eventUseCheckbox
        val eventUseCheckbox = ViewFinder.findChildView(eventUseCheckboxId, confirmationContainer) as AppCompatCheckBox?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(eventUseCheckboxId))
        val eventUseContainerId = R.id.eventUseContainer
        ViewFinder.findChildView(eventUseContainerId, confirmationContainer) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(eventUseContainerId))
        val selfieId = R.id.selfie
        val selfie = ViewFinder.findChildView(selfieId, confirmationContainer) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(selfieId))
        val selfieCardId = R.id.selfieCard
        ViewFinder.findChildView(selfieCardId, confirmationContainer) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(selfieCardId))
        val shareButtonId = R.id.shareButton
        val shareButton = ViewFinder.findChildView(shareButtonId, confirmationContainer) as EventButton?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(shareButtonId))
        val termsTextId = R.id.terms_text
        ViewFinder.findChildView(termsTextId, confirmationContainer) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(termsTextId))
        val confirmationToolbarId = R.id.toolbar
        ViewFinder.findChildView(confirmationToolbarId, confirmationContainer) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(confirmationToolbarId))
        val uploadButtonId = R.id.uploadButton
        val uploadButton = ViewFinder.findChildView(uploadButtonId, confirmationContainer) as EventButton?
            ?: throw NullPointerException("Missing required view with ID: " + confirmationContainer.getResources().getResourceName(uploadButtonId))
        // Only six views of the confirmation container are kept. If the container is not a
        // ScrollView, the cast throws ClassCastException rather than the NullPointerException
        // above.
        val participantItemBinding = ParticipantItemBinding(confirmationContainer as ScrollView, confirmationBack, eventUseCheckbox, selfie, shareButton, uploadButton)
        // Lookups from here on start again from the root view.
        var id = R.id.content
        val content = ViewFinder.findChildView(id, view) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
        id = R.id.loader
        val loader = ViewFinder.findChildView(id, view) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
        id = R.id.loadingOverlay
        val loadingOverlay = ViewFinder.findChildView(id, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
        id = R.id.overlayPager
        val overlayPager = ViewFinder.findChildView(id, view) as ViewPager2?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
        id = R.id.overlayRecycler
        val overlayRecycler = ViewFinder.findChildView(id, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
        id = R.id.toolbar
        ViewFinder.findChildView(id, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
        // The root view itself must be a ScrollView, or the cast throws.
        return FragmentSelfieBinding(view as ScrollView, back, buttonFlipCamera, buttonShutter, buttonToggleTorch, cameraView, participantItemBinding, content, loader, loadingOverlay, overlayPager, overlayRecycler)
    }
}
