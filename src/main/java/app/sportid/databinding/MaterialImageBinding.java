/*
 * Holds references to the views of one inflated screen layout as public final fields, set once by
 * the constructor and never reassigned. The coordinator layout is the root, and getRoot hands it
 * to whatever attaches the layout, so callers reach each view directly through its field instead
 * of searching the hierarchy.
 */
package app.sportid.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_material_image (MaterialImageFragment): the background image frame, the avatar circle with its camera icon, the title, and the reset, skip and select-and-start buttons. MaterialImageBindingFunction looks the views up.
 */
public final class MaterialImageBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final FrameLayout backgroundContainer;
    public final ImageView backgroundImage;
    public final ImageView cameraIcon;
    public final FrameLayout circleContainer;
    public final MaterialButton reset;
    public final MaterialButton selectAndStartButton;
    public final ProgressBar selectAndStartLoader;
    public final MaterialButton skip;
    public final TextView title;

    /**
     * Stores each argument unchanged and checks none of them, so the caller must pass the views in
     * this parameter order; swapping two views of the same type would compile without error.
     */
    public MaterialImageBinding(CoordinatorLayout rootView, FrameLayout backgroundContainer,
            ImageView backgroundImage, ImageView cameraIcon, FrameLayout circleContainer,
            MaterialButton reset, MaterialButton selectAndStartButton, ProgressBar selectAndStartLoader,
            MaterialButton skip, TextView title) {
        this.rootView = rootView;
        this.backgroundContainer = backgroundContainer;
        this.backgroundImage = backgroundImage;
        this.cameraIcon = cameraIcon;
        this.circleContainer = circleContainer;
        this.reset = reset;
        this.selectAndStartButton = selectAndStartButton;
        this.selectAndStartLoader = selectAndStartLoader;
        this.skip = skip;
        this.title = title;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
