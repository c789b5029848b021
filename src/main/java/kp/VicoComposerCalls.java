package kp;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.obf.Mangled;
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHostKt;
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState;
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollStateKt;
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState;
import com.patrykandpatrick.vico.compose.cartesian.layer.LineCartesianLayerKt;
import com.patrykandpatrick.vico.core.cartesian.CartesianChart;
import com.patrykandpatrick.vico.core.cartesian.Scroll;
import com.patrykandpatrick.vico.core.cartesian.axis.Axis;
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer;
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider;
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter;
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer;
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer;
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker;
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerVisibilityListener;
import com.patrykandpatrick.vico.core.common.Position;
import com.patrykandpatrick.vico.core.common.component.TextComponent;
import com.patrykandpatrick.vico.core.common.data.CartesianLayerDrawingModelInterpolator;
import java.lang.invoke.MethodHandle;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Vico compose calls with an explicit composer, for the decompiled callers that pass it (WeatherForecastLambda's
 * hourly chart) through the R8 names np.b_2 / kp.r_2 / kp.g_2. Where the caller's $changed/$default masks are those
 * of the served library function (the same parameters), they are passed on and the defaulted parameters are null;
 * rememberCartesianChart is called through kp.r_2's wrapper (the caller's form has fewer parameters than Vico 2.0.3's).
 */
public final class VicoComposerCalls {
    private VicoComposerCalls() {
    }

    private static final MethodHandle LINE_LAYER = Mangled.find(LineCartesianLayerKt.class,
            "rememberLineCartesianLayer-EUb7tLY", LineCartesianLayer.LineProvider.class, float.class,
            CartesianLayerRangeProvider.class, Axis.Position.Vertical.class, CartesianLayerDrawingModelInterpolator.class,
            Composer.class, int.class, int.class);

    /** LineCartesianLayer.rememberLine(fill, stroke, areaFill, dataLabel, dataLabelPosition, dataLabelValueFormatter) */
    public static LineCartesianLayer.Line rememberLine(LineCartesianLayer.LineFill fill, LineCartesianLayer.LineStroke stroke,
            LineCartesianLayer.AreaFill areaFill, TextComponent dataLabel, Position.Vertical dataLabelPosition,
            CartesianValueFormatter dataLabelValueFormatter, Composer composer, int changed, int defaults) {
        return LineCartesianLayerKt.rememberLine(LineCartesianLayer.Companion, fill, stroke, areaFill, null, null, dataLabel,
                dataLabelPosition, dataLabelValueFormatter, 0f, composer, changed, defaults);
    }

    /** rememberLineCartesianLayer(lineProvider, pointSpacing (dp), rangeProvider); the axis and interpolator default. */
    public static LineCartesianLayer rememberLineCartesianLayer(LineCartesianLayer.LineProvider lineProvider, float pointSpacing,
            CartesianLayerRangeProvider rangeProvider, Composer composer, int changed) {
        return (LineCartesianLayer) Mangled.call(LINE_LAYER, lineProvider, pointSpacing, rangeProvider, null, null, composer,
                changed, 0b11000);
    }

    /** rememberVicoScrollState(initialScroll = initialScroll); the other parameters as the caller's mask says. */
    public static VicoScrollState rememberVicoScrollState(Scroll.Absolute initialScroll, Composer composer, int changed,
            int defaults) {
        return VicoScrollStateKt.rememberVicoScrollState(true, initialScroll, null, null, null, composer, changed, defaults);
    }

    /** rememberCartesianChart through kp.r_2's wrapper (changed 0: every argument compared). */
    public static CartesianChart rememberCartesianChart(CartesianLayer<?>[] layers, Axis<?> startAxis, Axis<?> bottomAxis,
            CartesianMarker marker, CartesianMarkerVisibilityListener markerVisibilityListener, List<?> decorations,
            Function2<Object, Object, Object> persistentMarkers, Composer composer) {
        return r_2.b(layers, startAxis, bottomAxis, marker, markerVisibilityListener, decorations, persistentMarkers,
                composer, 0);
    }

    /** CartesianChartHost(chart, modelProducer, modifier, scrollState, zoomState, animationSpec, animateIn, placeholder) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void cartesianChartHost(CartesianChart chart, CartesianChartModelProducer modelProducer, Modifier modifier,
            VicoScrollState scrollState, VicoZoomState zoomState, AnimationSpec<Float> animationSpec, boolean animateIn,
            Function3 placeholder, Composer composer, int changed, int defaults) {
        CartesianChartHostKt.CartesianChartHost(chart, modelProducer, modifier, scrollState, zoomState, animationSpec,
                animateIn, placeholder, composer, changed, defaults);
    }
}
