package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of activity_image: a frame whose id is content, the container ImageActivity puts its image
 * fragment (Material or Veldezo design) in.
 */
public final class ActivityImageBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FrameLayout content;

    private ActivityImageBinding(FrameLayout rootView, FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    /**
     * The binding over the layout's root when that root is itself the fragment container (LazyProvider builds it
     * so): the root and content are the same view.
     */
    public ActivityImageBinding(androidx.fragment.app.FragmentContainerView rootView) {
        this(rootView, rootView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityImageBinding bind(View rootView) {
        // The root itself carries the id content.
        FrameLayout content = (FrameLayout) rootView;
        return new ActivityImageBinding(content, content);
    }
}
