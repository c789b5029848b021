package ze;

import android.view.View;

import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils;

/** The Facebook SDK's sensitive-view check (SensitiveUserDataUtils) under the name the app's merged code uses. */
public final class ViewFilter {
    private ViewFilter() {
    }

    /** True for a view holding user data (password, e-mail, phone, card and the like fields), which is never recorded. */
    public static boolean isExcluded(View view) {
        return SensitiveUserDataUtils.isSensitiveUserData(view);
    }
}
