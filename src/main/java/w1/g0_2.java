package w1;

import androidx.compose.animation.FlingCalculatorKt;
import java.lang.reflect.Field;

/**
 * R8 name {@code w1.g0_2}: a static-merge bucket; {@link #a} is compose animation's fling DecelerationRate
 * (ln(0.78) / ln(0.9)), a private constant of FlingCalculatorKt read by reflection (no public API has it).
 */
public final class g0_2 {
    private g0_2() {
    }

    public static final double a = read();

    private static double read() {
        try {
            Field field = FlingCalculatorKt.class.getDeclaredField("DecelerationRate");
            field.setAccessible(true);
            return field.getFloat(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("FlingCalculatorKt.DecelerationRate", e);
        }
    }
}
