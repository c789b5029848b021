package nu.veldezo.event_core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_share_result_selfie_page (the selfie page of the share result screen): the route map, the selfie overlay and the loading overlay. SelfiePageBindFunction looks the views up.
 */
public final class FragmentShareResultSelfiePageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FragmentContainerView map;
    public final ImageView overlayImage;
    public final ProgressBar raceLoader;
    public final FrameLayout raceLoadingOverlay;

    public FragmentShareResultSelfiePageBinding(ConstraintLayout rootView, FragmentContainerView map,
            ImageView overlayImage, ProgressBar raceLoader, FrameLayout raceLoadingOverlay) {
        this.rootView = rootView;
        this.map = map;
        this.overlayImage = overlayImage;
        this.raceLoader = raceLoader;
        this.raceLoadingOverlay = raceLoadingOverlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds the page's inflated layout (the generated bind(View)); SelfiePageBindFunction looks the views up. */
    public static FragmentShareResultSelfiePageBinding bind(android.view.View view) {
        return app.participant2.SelfiePageBindFunction.INSTANCE.invoke(view);
    }

    // The names the selfie page reads: the same views; the loader is a ContentLoadingProgressBar.
    public androidx.core.widget.ContentLoadingProgressBar getProgressBar() {
        return (androidx.core.widget.ContentLoadingProgressBar) raceLoader;
    }

    public FragmentContainerView getMapView() {
        return map;
    }

    public ImageView getSelfieImageView() {
        return overlayImage;
    }
}
