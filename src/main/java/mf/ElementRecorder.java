package mf;

import android.view.View;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;

/** The Facebook SDK's suggested-events click recorder (ViewOnClickListener) under the name the app's merged code uses. */
public final class ElementRecorder {
    private ElementRecorder() {
    }

    /** Attaches the SDK's click listener to the view (once per view), recording clicks for the activity. */
    public static void record(View view, View rootView, String activityName) {
        ViewOnClickListener.Companion.attachListener$facebook_core_release(view, rootView, activityName);
    }
}
