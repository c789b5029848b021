package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.layoutbinding.ParticipantItemBinding;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * Binding of layout fragment_selfie (SelfieFragment): the camera preview with its overlay pager and
 * buttons, the confirmation panel, and the loading overlay. SelfieBindingFunction looks the views up.
 */
public final class FragmentSelfieBinding implements ViewBinding {
    public final ScrollView rootView;
    public final EventActionButton back;
    public final ImageView buttonFlipCamera;
    public final ImageView buttonShutter;
    public final ImageView buttonToggleTorch;
    public final PreviewView cameraView;
    public final ParticipantItemBinding confirmationContainer;
    public final ConstraintLayout content;
    public final ProgressBar loader;
    public final FrameLayout loadingOverlay;
    public final ViewPager2 overlayPager;
    public final RecyclerView overlayRecycler;

    public FragmentSelfieBinding(ScrollView rootView, EventActionButton back, ImageView buttonFlipCamera,
            ImageView buttonShutter, ImageView buttonToggleTorch, PreviewView cameraView,
            ParticipantItemBinding confirmationContainer, ConstraintLayout content, ProgressBar loader,
            FrameLayout loadingOverlay, ViewPager2 overlayPager, RecyclerView overlayRecycler) {
        this.rootView = rootView;
        this.back = back;
        this.buttonFlipCamera = buttonFlipCamera;
        this.buttonShutter = buttonShutter;
        this.buttonToggleTorch = buttonToggleTorch;
        this.cameraView = cameraView;
        this.confirmationContainer = confirmationContainer;
        this.content = content;
        this.loader = loader;
        this.loadingOverlay = loadingOverlay;
        this.overlayPager = overlayPager;
        this.overlayRecycler = overlayRecycler;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /** Binds the selfie screen's inflated layout (the generated bind(View)); SelfieBindingFunction looks the views up. */
    public static FragmentSelfieBinding bind(android.view.View view) {
        FragmentSelfieBinding binding = app.selfie.SelfieBindingFunction.INSTANCE.invoke(view);
        binding.grantPermissionButton = view.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.grantPermissionButton);
        return binding;
    }

    // Written new: the names the selfie screen (SelfieFragment) reads these views by.

    /** The permission button, shown when the camera permission is missing (looked up by bind). */
    public android.widget.Button grantPermissionButton;

    public ConstraintLayout getContainer() {
        return content;
    }

    public EventActionButton getCloseButton() {
        return back;
    }

    public ImageView getCaptureButton() {
        return buttonShutter;
    }

    public ImageView getFlipCameraButton() {
        return buttonFlipCamera;
    }

    public ProgressBar getProgressBar() {
        return loader;
    }

    public ViewPager2 getViewPager() {
        return overlayPager;
    }

    public RecyclerView getGalleryRecyclerView() {
        return overlayRecycler;
    }

    /** The review panel: the confirmation container. */
    public ParticipantItemBinding getReview() {
        return confirmationContainer;
    }
    /** The overlay thumbnails' list under the name the overlay page listener (app.listeners.PageChangeDispatcher kind 2) reads. */
    public RecyclerView getOverlayList() {
        return overlayRecycler;
    }
}
