package mf;

import android.view.View;

import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy;

import java.util.List;

/** The Facebook SDK's suggested-events view hierarchy helpers under the name the app's merged code uses. */
public final class ViewCollector {
    private ViewCollector() {
    }

    /** Every clickable view under root (root included). */
    public static List<View> collectViews(View root) {
        return SuggestedEventViewHierarchy.getAllClickableViews(root);
    }

    /** The view's text, with its children's text for a view group. */
    public static String getText(View view) {
        return SuggestedEventViewHierarchy.getTextOfViewRecursively(view);
    }
}
