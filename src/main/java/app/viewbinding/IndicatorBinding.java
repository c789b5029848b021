package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root view group and one second object (a view or a nested binding) that callers cast
 * according to variant: 14 an indicator row (the row itself), 15 a controls bottom sheet (its
 * PlayerControlsBinding), 16 a filter preset chip (its label).
 */
public final class IndicatorBinding implements ViewBinding {
    // Tells which layout this binding holds.
    public final int variant;
    public final ViewGroup rootView;
    /** The root under the name the race status holders read it. */
    public final ViewGroup root;
    public final Object label;

    public IndicatorBinding(int variant, ViewGroup rootView, Object label) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Variant 15: the controls bottom sheet's PlayerControlsBinding (the second object).
     */
    public Object getControls() {
        return label;
    }

    /**
     * Variant 14: the indicator row whose children are the pin dots (the second object).
     */
    public Object getDots() {
        return label;
    }

    /**
     * Variant 17: the chat's video viewer (layout fragment_video_viewer), its player view the second object.
     */
    public static IndicatorBinding bind(View view) {
        View player = view.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.videoViewerExoPlayer);
        if (player == null) {
            throw new NullPointerException("Missing required view with ID: videoViewerExoPlayer");
        }
        return new IndicatorBinding(17, (ViewGroup) view, player);
    }

    /** Variant 17: the video viewer's player view. */
    public androidx.media3.ui.PlayerView getVideoViewerExoPlayer() {
        return (androidx.media3.ui.PlayerView) label;
    }

    /** Variant 15: the controls bottom sheet's PlayerControlsBinding, as the full-screen replay's insets listener reads it. */
    public Object getBinding() {
        return label;
    }

    /** Variant 14: the indicator row whose children are the pin dots, as PinCodeViewUpdater reads it. */
    public ViewGroup getView() {
        return (ViewGroup) label;
    }
}
