/*
 * Binds the image-picker layout. bind first checks that six required views exist, then builds the
 * binding from fresh lookups of the same ids. The other picker views are not stored. Each getter
 * searches the root for its id on every call, so a getter returns null rather than throwing when
 * its id is absent from the inflated layout.
 */
package nu.veldezo.sportid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of fragment_material_image (MaterialImageFragment, the Material design of the image picker): the
 * icon, the upload button, the progress indicator, the browse-file link, the close and capture buttons.
 */
public final class FragmentMaterialImageBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so the looked-up views are reached only through the
     * getters and getRoot.
     */
    private final View rootView;
    public final ImageView icon;
    public final Button upload;
    public final ProgressBar progress;
    public final TextView browseFile;
    public final View close;
    public final View capture;

    private FragmentMaterialImageBinding(View rootView, ImageView icon, Button upload, ProgressBar progress,
            TextView browseFile, View close, View capture) {
        this.rootView = rootView;
        this.icon = icon;
        this.upload = upload;
        this.progress = progress;
        this.browseFile = browseFile;
        this.close = close;
        this.capture = capture;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the inflated fragment_material_image view; throws when a view is missing. */
    public static FragmentMaterialImageBinding bind(View rootView) {
        // The ids are checked in this order, so the first missing one names the exception. For
        // example, with icon present and upload absent, the message names upload even if later
        // views are missing too.
        int[] ids = {R.id.icon, R.id.upload, R.id.progress, R.id.browseFile, R.id.close, R.id.capture};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Every id here has just passed the null check, so each field is non-null. The type of
        // each result is inferred from the constructor's parameter types.
        return new FragmentMaterialImageBinding(rootView, rootView.findViewById(R.id.icon), rootView.findViewById(R.id.upload),
                rootView.findViewById(R.id.progress), rootView.findViewById(R.id.browseFile), rootView.findViewById(R.id.close),
                rootView.findViewById(R.id.capture));
    }

    // Written new: the layout's picker views, under the names MaterialImageCallback reads them by.

    public ImageView getBackgroundImage() {
        // The view is searched for on each call rather than cached, so every call costs one search
        // of the view tree.
        return rootView.findViewById(R.id.backgroundImage);
    }

    public TextView getTitle() {
        return rootView.findViewById(R.id.title);
    }

    public View getCircleContainer() {
        return rootView.findViewById(R.id.circle_container);
    }

    public View getBackgroundContainer() {
        return rootView.findViewById(R.id.backgroundContainer);
    }

    /**
     * The type is inferred as MaterialButton, so if a different View class has this id, the return
     * throws ClassCastException.
     */
    public com.google.android.material.button.MaterialButton getSelectAndStartButton() {
        return rootView.findViewById(R.id.selectAndStartButton);
    }

    public ProgressBar getSelectAndStartLoader() {
        return rootView.findViewById(R.id.selectAndStartLoader);
    }

    public com.google.android.material.button.MaterialButton getReset() {
        return rootView.findViewById(R.id.reset);
    }

    public com.google.android.material.button.MaterialButton getSkip() {
        return rootView.findViewById(R.id.skip);
    }
}
