/*
 * Binds the profile tab layout, which holds one required progress bar below a FrameLayout root;
 * bind returns the binding when that bar is found and otherwise throws a NullPointerException
 * naming R.id.progress.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout fragment_profile (ProfileFragment, the profile tab): the progress shown while the
 * profile tab decides which profile screen to open.
 */
public final class FragmentProfileBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ProgressBar progress;

    public FragmentProfileBinding(FrameLayout rootView, ProgressBar progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentProfileBinding bind(View rootView) {
        int id = R.id.progress;
        // Looks only below the root, so a root that itself carries this id does not count.
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress != null) {
            // The root must be a FrameLayout; any other type fails this cast with
            // ClassCastException.
            return new FragmentProfileBinding((FrameLayout) rootView, progress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
