package camera;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface that a use case provides later (CameraX's DeferrableSurface, under the R8 names the
 * merged task body reads): {@link #a} its lock, {@link #b} its use count, {@link #c} whether it is
 * closed, {@link #e} its termination future; {@link #m} counts the surfaces in use and {@link #n}
 * the surfaces alive.
 */
public class DeferrableSurface {
    public static final AtomicInteger m = new AtomicInteger(0);

    public static final AtomicInteger n = new AtomicInteger(0);

    public final Object a = new Object();

    public int b;

    public boolean c;

    public final ListenableFuture<Void> e;

    public DeferrableSurface(ListenableFuture<Void> terminationFuture) {
        this.e = terminationFuture;
        n.incrementAndGet();
    }

    /** Logs the surface counts after a change ("Surface terminated", ...). */
    public void e(int totalCount, int useCount, String message) {
        android.util.Log.d("DeferrableSurface", message + "[total_surfaces=" + totalCount + ", used_surfaces=" + useCount + "](" + this + "}");
    }
}
