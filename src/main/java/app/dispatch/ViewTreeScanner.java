package app.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import app.util.ErrorReporter;
import app.views.ViewUtils;

import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils;
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The Facebook SDK's suggested-events view observer (ViewObserver) as the app's merged code uses it:
 * one scanner per activity (kept in {@link #cache} by the activity's hashCode), attached to the root
 * view's layout passes while {@link #started}; each scan attaches the SDK's click listener to every
 * clickable view with a short, non-sensitive text.
 */
public final class ViewTreeScanner implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap<Integer, ViewTreeScanner> cache = new HashMap<>();
    private static final int MAX_TEXT_LENGTH = 300;

    public final WeakReference<Activity> activityRef;
    public final AtomicBoolean started = new AtomicBoolean(false);
    private final Handler uiThreadHandler = new Handler(Looper.getMainLooper());

    public ViewTreeScanner(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onGlobalLayout() {
        scan();
    }

    /** Runs the scan on the main thread: at once when called there, else posted to it. */
    public void scan() {
        if (ErrorReporter.isBlocked(this)) return;
        try {
            Runnable runnable = () -> {
                if (ErrorReporter.isBlocked(ViewTreeScanner.class)) return;
                try {
                    View root = ViewUtils.getRootView(activityRef.get());
                    Activity activity = activityRef.get();
                    if (root == null || activity == null) return;
                    for (View view : SuggestedEventViewHierarchy.getAllClickableViews(root)) {
                        if (SensitiveUserDataUtils.isSensitiveUserData(view)) continue;
                        String text = SuggestedEventViewHierarchy.getTextOfViewRecursively(view);
                        if (text.length() > 0 && text.length() <= MAX_TEXT_LENGTH) {
                            ViewOnClickListener.Companion.attachListener$facebook_core_release(view, root, activity.getLocalClassName());
                        }
                    }
                } catch (Throwable t) {
                    ErrorReporter.handle(ViewTreeScanner.class, t);
                }
            };
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                runnable.run();
            } else {
                uiThreadHandler.post(runnable);
            }
        } catch (Throwable t) {
            ErrorReporter.handle(this, t);
        }
    }
}
