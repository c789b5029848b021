package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Written new: binding of layout fragment_about_bottom_sheet (AboutBottomSheetFragment): the app's version, build
 * and copyright lines in a LinearLayout root that animates its layout changes.
 */
public final class FragmentAboutBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView aboutBottomLayoutBuild;
    public final TextView aboutBottomLayoutCopyright;
    public final TextView aboutBottomLayoutVersion;

    public FragmentAboutBottomSheetBinding(LinearLayout rootView, TextView aboutBottomLayoutBuild,
            TextView aboutBottomLayoutCopyright, TextView aboutBottomLayoutVersion) {
        this.rootView = rootView;
        this.aboutBottomLayoutBuild = aboutBottomLayoutBuild;
        this.aboutBottomLayoutCopyright = aboutBottomLayoutCopyright;
        this.aboutBottomLayoutVersion = aboutBottomLayoutVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAboutBottomSheetBinding bind(View rootView) {
        return new FragmentAboutBottomSheetBinding((LinearLayout) rootView, find(rootView, R.id.aboutBottomLayoutBuild),
                find(rootView, R.id.aboutBottomLayoutCopyright), find(rootView, R.id.aboutBottomLayoutVersion));
    }

    /** The same binding of the sheet's inflated view, under the name the fragment passes to createViewBinding. */
    public static FragmentAboutBottomSheetBinding inflate(View rootView) {
        return bind(rootView);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
