package hf;

import android.app.Activity;
import android.view.View;

import com.facebook.appevents.internal.AppEventUtility;

/**
 * R8-merged class under the name the code uses: the base of the chat module's DataBinderMapperImpl (built with
 * kind 0; that mapper maps no layouts and the data-binding library is not in the build) and the Facebook SDK's
 * AppEventUtility.getRootView, which app.callback.TaskRunner (kind 11) calls.
 */
public class EntityUpdateAdapter {
    public final int kind;

    public EntityUpdateAdapter(int kind) {
        this.kind = kind;
    }

    /** The activity's content root view (null without an activity or window). */
    public static View getRootView(Activity activity) {
        return AppEventUtility.getRootView(activity);
    }
}
