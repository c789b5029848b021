/*
 * Binds the change-password layout whose two password fields are VeldezoInput components rather
 * than plain edit texts. The other four children and the CoordinatorLayout root use the same types
 * and ids as the Material variant. Only bind creates it: it looks up six ids in a fixed order and
 * either returns a full binding or throws.
 */
package nu.veldezo.sportid.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.shared.components.VeldezoInput;

/**
 * View binding of fragment_veldezo_change_password.
 */
public final class FragmentVeldezoChangePasswordBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ImageButton backButton;

    public final VeldezoInput currentPasswordInput;

    public final VeldezoInput newPasswordInput;

    public final ProgressBar progressBar;

    public final MaterialButton saveButton;

    public final TextView title;

    private FragmentVeldezoChangePasswordBinding(CoordinatorLayout rootView, ImageButton backButton, VeldezoInput currentPasswordInput, VeldezoInput newPasswordInput, ProgressBar progressBar, MaterialButton saveButton, TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.currentPasswordInput = currentPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.progressBar = progressBar;
        this.saveButton = saveButton;
        this.title = title;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * id is moved to each next resource before its lookup, so on failure the block exits with id
     * naming exactly the missing view. The ids are the same constants the Material change-password
     * binding uses.
     */
    public static FragmentVeldezoChangePasswordBinding bind(View rootView) {
        int id = R.id.backButton;
        missingId: {
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            id = R.id.currentPasswordInput;
            // findChildViewById infers VeldezoInput here, so if the layout holds a different view
            // class under this id, the assignment throws ClassCastException instead of yielding
            // null.
            VeldezoInput currentPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (currentPasswordInput == null) break missingId;
            id = R.id.newPasswordInput;
            VeldezoInput newPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordInput == null) break missingId;
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.saveButton;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) break missingId;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            return new FragmentVeldezoChangePasswordBinding((CoordinatorLayout) rootView, backButton, currentPasswordInput, newPasswordInput, progressBar, saveButton, title);
        }
        // Runs only after a break. For example, a layout lacking title gets through five lookups,
        // fails on the sixth, and throws naming title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
