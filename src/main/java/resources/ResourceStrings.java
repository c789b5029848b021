package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.android.gms.internal.measurement.b5_2;

/**
 * An invented helper name of the decompiled MibenixPage (cheer row): stringAfterSpacer(modifier, spacing, composer,
 * id, composer) places the row's spacer (the same padded spacer the caller puts before the requirement text), then
 * gives the string resource id for the text after it.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String stringAfterSpacer(Modifier modifier, float spacing, Composer composer, int id,
            Composer textComposer) {
        f2.c_2.f(composer, f2.c_2.B(modifier, spacing));
        return b5_2.v(textComposer, id);
    }
}
