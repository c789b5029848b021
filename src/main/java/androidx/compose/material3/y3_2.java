package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/**
 * R8 name {@code androidx.compose.material3.y3_2}: TopAppBarDefaults as the profile and Mibenix top bars use it:
 * a = TopAppBarExpandedHeight (dp), b(containerColor, scrolledContainerColor) = topAppBarColors with the other
 * colours left to the theme. (x3_2, the type b returns, is TopAppBarColors: Java users name it.)
 */
public final class y3_2 {
    private static final MethodHandle COLORS = Mangled.find(TopAppBarDefaults.class, "topAppBarColors-zjMxDiM",
            long.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle EXPANDED_HEIGHT = Mangled.find(TopAppBarDefaults.class,
            "getTopAppBarExpandedHeight-D9Ej5fM");

    public static final float a = (Float) Mangled.call(EXPANDED_HEIGHT, TopAppBarDefaults.INSTANCE);

    private y3_2() {
    }

    public static TopAppBarColors b(long containerColor, long scrolledContainerColor, Composer composer) {
        // Bits 2-4 of the defaults mask leave the navigation-icon, title and action colours to the theme.
        return (TopAppBarColors) Mangled.call(COLORS, TopAppBarDefaults.INSTANCE, containerColor,
                scrolledContainerColor, 0L, 0L, 0L, composer, 0, 0b11100);
    }
}
