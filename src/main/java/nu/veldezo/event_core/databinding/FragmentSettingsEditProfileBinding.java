package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout fragment_settings_edit_profile (SettingsEditProfileFragment): back button, the profile's
 * picture and name, the progress indicator and the list of edit rows. The list is also reachable as
 * recycler, the name the fragment's view-destroy handler reads.
 */
public final class FragmentSettingsEditProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final ImageView image;
    public final TextView name;
    public final ProgressBar indicator;
    public final RecyclerView list;
    public final RecyclerView recycler;
    /** The screen's content (the root), as the insets listener reads it. */
    public final LinearLayout content;
    /** The progress indicator, as the save-state observer reads it. */
    public final ProgressBar loadingOverlay;

    public FragmentSettingsEditProfileBinding(LinearLayout rootView, ImageView back, ImageView image, TextView name,
            ProgressBar indicator, RecyclerView list) {
        this.rootView = rootView;
        this.back = back;
        this.image = image;
        this.name = name;
        this.indicator = indicator;
        this.list = list;
        this.recycler = list;
        this.content = rootView;
        this.loadingOverlay = indicator;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsEditProfileBinding bind(View rootView) {
        int id;
        id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.name;
                TextView name = ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    id = R.id.indicator;
                    ProgressBar indicator = ViewBindings.findChildViewById(rootView, id);
                    if (indicator != null) {
                        id = R.id.list;
                        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                        if (list != null) {
                            return new FragmentSettingsEditProfileBinding((LinearLayout) rootView, back, image, name, indicator, list);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
