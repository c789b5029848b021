package za;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.obf.Mangled;
import com.patrykandpatrick.vico.compose.common.FillKt;
import com.patrykandpatrick.vico.core.common.Fill;
import java.lang.invoke.MethodHandle;

/**
 * R8 name {@code za.y_2}: an R8 static-merge bucket. Written: {@code a_3}, material-icons' lazily built
 * Icons.Filled.ArrowDropDown cache (the library's private {@code _arrowDropDown}), which selection r1_2 kind 3 builds on
 * first use and keeps here; {@code o(color)}, Vico 2.0.3's compose fill(color) (a solid Fill of a packed Color), as
 * WeatherForecastLambda builds its chart fills.
 */
public final class y_2 {
    private y_2() {
    }

    /** The cached Filled.ArrowDropDown vector (null until first built). */
    public static ImageVector a_3;

    private static final MethodHandle FILL = Mangled.find(FillKt.class, "fill-8_81llA", long.class);

    /** fill(Color(color)) */
    public static Fill o(long color) {
        return (Fill) Mangled.call(FILL, color);
    }
}
