package s6;

import android.view.View;
import androidx.core.view.WindowInsetsAnimationCompat;
import java.lang.reflect.Method;

/**
 * R8 name {@code s6.c1_2}: androidx.core's {@code WindowInsetsAnimationCompat.Impl21} statics; {@code f} is its
 * {@code dispatchOnEnd(View, WindowInsetsAnimationCompat)}, which tells the view tree's insets-animation callbacks
 * that the animation ended. The library keeps it package-private, so it is reached by reflection (no public API
 * dispatches the end).
 */
public final class c1_2 {
    private c1_2() {
    }

    public static void f(View view, WindowInsetsAnimationCompat animation) {
        try {
            Class<?> impl = Class.forName("androidx.core.view.WindowInsetsAnimationCompat$Impl21");
            Method dispatchOnEnd = impl.getDeclaredMethod("dispatchOnEnd", View.class, WindowInsetsAnimationCompat.class);
            dispatchOnEnd.setAccessible(true);
            dispatchOnEnd.invoke(null, view, animation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("WindowInsetsAnimationCompat.Impl21.dispatchOnEnd is not reachable", e);
        }
    }
}
