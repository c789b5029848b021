package w1;

import androidx.compose.animation.AndroidFlingSpline;
import java.lang.reflect.Field;

/**
 * R8 name {@code w1.b_2}: a static-merge bucket; {@link #a} is compose animation's fling spline positions
 * (AndroidFlingSpline.SplinePositions), a private table read by reflection (no public API has it).
 */
public final class b_2 {
    private b_2() {
    }

    public static final float[] a = read();

    private static float[] read() {
        try {
            Field field = AndroidFlingSpline.class.getDeclaredField("SplinePositions");
            field.setAccessible(true);
            return (float[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("AndroidFlingSpline.SplinePositions", e);
        }
    }
}
