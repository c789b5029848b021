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
}
