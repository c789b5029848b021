package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of activity_change_password: a frame whose id is content, the container ChangePasswordActivity adds
 * its form fragment to.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FrameLayout content;

    private ActivityChangePasswordBinding(FrameLayout rootView, FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    /**
     * The binding over the layout's root when that root is itself the fragment container (LazyProvider builds it
     * so): the root and content are the same view.
     */
    public ActivityChangePasswordBinding(androidx.fragment.app.FragmentContainerView rootView) {
        this(rootView, rootView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangePasswordBinding bind(View rootView) {
        // The root itself carries the id content.
        FrameLayout content = (FrameLayout) rootView;
        return new ActivityChangePasswordBinding(content, content);
    }
}
