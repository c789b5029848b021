package xm;

import android.os.Bundle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * R8 name {@code xm.b_2}: an R8 static-merge bucket of the compiled app: androidx.core's bundleOf and one cached
 * app icon field.
 */
public final class b_2 {
    private b_2() {
    }

    /** Cached icon (an app field R8 moved here); filled lazily by its user. */
    public static ImageVector h;

    /** bundleOf(*pairs) */
    @SafeVarargs
    public static Bundle h(Pair<String, ? extends Object>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
