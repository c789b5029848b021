/*
 * Binds the article sheet's layout by looking up its two required children under the root, which
 * is cast to LinearLayout. If either child is absent, binding stops with a NullPointerException
 * that names the resource.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of fragment_article_bottom_sheet: the container the article's child fragment goes into
 * and the loader shown until the article is there.
 */
public final class FragmentArticleBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout content;

    public final ProgressBar loading;

    public FragmentArticleBottomSheetBinding(LinearLayout rootView, FrameLayout content, ProgressBar loading) {
        this.rootView = rootView;
        this.content = content;
        this.loading = loading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id is set before each lookup, so when a lookup fails it still holds the absent view's
     * resource id for the message. content is checked first; loading is looked up only when
     * content was found.
     */
    public static FragmentArticleBottomSheetBinding bind(View rootView) {
        int id = R.id.content;
        FrameLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading != null) {
                return new FragmentArticleBottomSheetBinding((LinearLayout) rootView, content, loading);
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the remembered id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
