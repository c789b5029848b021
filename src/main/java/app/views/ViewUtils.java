package app.views;

import android.app.Activity;
import android.view.View;

import com.facebook.appevents.internal.AppEventUtility;

/** The Facebook SDK's view helpers (AppEventUtility) under the name the app's merged code uses. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The activity's root (decor content) view, or null without an activity or window. */
    public static View getRootView(Activity activity) {
        return AppEventUtility.getRootView(activity);
    }
}
