package app.brand;

import androidx.compose.runtime.Composer;
import com.google.android.gms.internal.measurement.y3_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Written new (ComposeContentLambda kind 10 names it; declared nowhere in the sources): the brand's colours as
 * composables read them, packed Color values. primary = the app's colorPrimary resource.
 */
public final class BrandColors {
    private BrandColors() {
    }

    /** The brand's primary colour (colorResource(R.color.colorPrimary)). */
    public static long primary(Composer composer) {
        return y3_2.j(composer, R.color.colorPrimary);
    }
}
