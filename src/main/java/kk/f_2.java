package kk;

import android.view.View;
import coil3.request.ViewTargetRequestManager;
import coil3.request.ViewTargetRequestManagerKt;
import kotlin.coroutines.CoroutineContext;

/**
 * R8 name kk.f_2 (a class R8 filled with static members of several libraries). Written here: r(view).a() is Coil 3's
 * dispose of a view's image request (View.requestManager.dispose(), what ImageView.dispose() does; the list holders
 * EventViewHolder/RaltaFenViewHolder call it before clearing a reused image), x(a, b) is CoroutineContext.plus
 * (DataStoreHolder's scope).
 */
public final class f_2 {
    private f_2() {
    }

    /** The view's Coil request manager, as a handle whose a() disposes the view's current request. */
    public static Request r(View view) {
        return new Request(ViewTargetRequestManagerKt.getRequestManager(view));
    }

    /** CoroutineContext.plus. */
    public static CoroutineContext x(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** The handle r() returns: a() is the request manager's dispose(). */
    public static final class Request {
        private final ViewTargetRequestManager manager;

        Request(ViewTargetRequestManager manager) {
            this.manager = manager;
        }

        public void a() {
            manager.dispose();
        }
    }
}
