package m00;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import ui.modifiers.f2_2;

/**
 * R8 name {@code m00.b_2}: an R8-outlined piece of the app's column layouts. {@code t} places a vertical gap,
 * Spacer(modifier.height(height)), and gives the next row's modifier, next.fillMaxWidth(fraction) (as the
 * DI graph's preview definitions use it between a title and the full-width text or image under it).
 */
public final class b_2 {
    private b_2() {
    }

    /** Spacer(modifier.height(height)); returns next.fillMaxWidth(fraction) */
    public static Modifier t(Modifier modifier, float height, Composer composer, Modifier next, float fraction) {
        f2.c_2.f(composer, f2_2.d(modifier, height));
        return f2_2.c(next, fraction);
    }
}
