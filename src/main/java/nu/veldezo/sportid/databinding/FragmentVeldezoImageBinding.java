package nu.veldezo.sportid.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_veldezo_image (VeldezoImageFragment): the avatar circle with its background, overlay and camera icon, the close button, the titles, and the reset, skip and select-and-start buttons. ImageBindingFactory looks the views up.
 */
public final class FragmentVeldezoImageBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView avatar;
    public final ImageView backgroundImage;
    public final ImageView cameraIcon;
    public final ImageView circleBackground;
    public final FrameLayout circleOverlay;
    public final ImageView closeImageButton;
    public final MaterialButton reset;
    public final MaterialButton selectAndStartButton;
    public final ProgressBar selectAndStartLoader;
    public final MaterialButton skip;
    public final TextView subtitle;
    public final TextView title;

    public FragmentVeldezoImageBinding(RelativeLayout rootView, ImageView avatar, ImageView backgroundImage,
            ImageView cameraIcon, ImageView circleBackground, FrameLayout circleOverlay,
            ImageView closeImageButton, MaterialButton reset, MaterialButton selectAndStartButton,
            ProgressBar selectAndStartLoader, MaterialButton skip, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.backgroundImage = backgroundImage;
        this.cameraIcon = cameraIcon;
        this.circleBackground = circleBackground;
        this.circleOverlay = circleOverlay;
        this.closeImageButton = closeImageButton;
        this.reset = reset;
        this.selectAndStartButton = selectAndStartButton;
        this.selectAndStartLoader = selectAndStartLoader;
        this.skip = skip;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** Binds an inflated fragment_veldezo_image view (the generated bind(View)); ImageBindingFactory looks the views up. */
    public static FragmentVeldezoImageBinding bind(android.view.View view) {
        return app.imagepick.ImageBindingFactory.INSTANCE.invoke(view);
    }

    // Written new: the names the other version of the screen (VeldezoImageFragment) reads these views by.

    /** The camera icon of the avatar circle. */
    public ImageView getIcon() {
        return cameraIcon;
    }

    /** The submit button. */
    public MaterialButton getUpload() {
        return selectAndStartButton;
    }

    /** The submit button's progress indicator. */
    public ProgressBar getProgress() {
        return selectAndStartLoader;
    }

    public ImageView getClose() {
        return closeImageButton;
    }

    /** The screen's background (tapping it closes the screen). */
    public RelativeLayout getBackground() {
        return rootView;
    }

    /** The pick-from-files link. */
    public TextView getBrowseFile() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.browseFile);
    }

    /** The take-a-picture link. */
    public TextView getCapture() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.capture);
    }
}
