package za;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8 name {@code za.y_2}: an R8 static-merge bucket. Written: {@code a_3}, material-icons' lazily built
 * Icons.Filled.ArrowDropDown cache (the library's private {@code _arrowDropDown}), which selection r1_2 kind 3 builds on
 * first use and keeps here. Its other static ({@code o(color)}, a Vico fill WeatherForecastLambda reads) is not written.
 */
public final class y_2 {
    private y_2() {
    }

    /** The cached Filled.ArrowDropDown vector (null until first built). */
    public static ImageVector a_3;
}
