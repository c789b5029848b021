/*
 * Wraps the inflated fragment_faq_article_bottom_sheet root in a binding that holds its container
 * and progress bar. bind looks the two views up in order and throws, naming the failed id, if
 * either is missing. The public constructor does no checks.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of fragment_faq_article_bottom_sheet (FaqArticleBottomSheetFragment): the container of the FAQ article
 * and its loading indicator.
 */
public final class FragmentFaqArticleBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout container;

    public final ProgressBar progressBar;

    public FragmentFaqArticleBottomSheetBinding(LinearLayout rootView, LinearLayout container, ProgressBar progressBar) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFaqArticleBottomSheetBinding bind(View rootView) {
        // id always holds the lookup being tried, so when the chain falls through the message
        // names the first missing view. For example, a layout with container present but
        // progressBar absent reports progressBar's resource name.
        int id = R.id.container;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                return new FragmentFaqArticleBottomSheetBinding((LinearLayout) rootView, container, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
