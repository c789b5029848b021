package kk;

import android.view.View;
import coil3.request.ViewTargetRequestManager;
import coil3.request.ViewTargetRequestManagerKt;
import kotlin.coroutines.CoroutineContext;

/**
 * R8 name kk.f_2 (a class R8 filled with static members of several libraries). Written here: r(view).a() is Coil 3's
 * dispose of a view's image request (View.requestManager.dispose(), what ImageView.dispose() does; the list holders
 * EventViewHolder/RaltaFenViewHolder call it before clearing a reused image), x(a, b) is CoroutineContext.plus
 * (DataStoreHolder's scope).
 */
public final class f_2 {
    private f_2() {
    }

    /** The view's Coil request manager, as a handle whose a() disposes the view's current request. */
    public static Request r(View view) {
        return new Request(ViewTargetRequestManagerKt.getRequestManager(view));
    }

    /** CoroutineContext.plus. */
    public static CoroutineContext x(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** The handle r() returns: a() is the request manager's dispose(). */
    public static final class Request {
        private final ViewTargetRequestManager manager;

        Request(ViewTargetRequestManager manager) {
            this.manager = manager;
        }

        public void a() {
            manager.dispose();
        }
    }

    private static final java.lang.invoke.MethodHandle BOTTOM_AXIS = app.obf.Mangled.find(
            com.patrykandpatrick.vico.compose.cartesian.axis.HorizontalAxisKt.class, "rememberBottom-8u0NR3k",
            com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis.Companion.class,
            com.patrykandpatrick.vico.core.common.component.LineComponent.class,
            com.patrykandpatrick.vico.core.common.component.TextComponent.class, float.class,
            com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter.class,
            com.patrykandpatrick.vico.core.common.component.LineComponent.class, float.class,
            com.patrykandpatrick.vico.core.common.component.LineComponent.class,
            com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis.ItemPlacer.class,
            com.patrykandpatrick.vico.core.cartesian.axis.BaseAxis.Size.class,
            com.patrykandpatrick.vico.core.common.component.TextComponent.class, CharSequence.class,
            androidx.compose.runtime.Composer.class, int.class, int.class, int.class);

    /**
     * Vico compose's HorizontalAxis.rememberBottom(line, label, labelRotationDegrees, valueFormatter, tick), with the
     * composer and the caller's $changed/$default masks (the later parameters, which R8 dropped, take their defaults).
     */
    public static com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis<?> C(
            com.patrykandpatrick.vico.core.common.component.LineComponent line,
            com.patrykandpatrick.vico.core.common.component.TextComponent label, float labelRotationDegrees,
            com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter valueFormatter,
            com.patrykandpatrick.vico.core.common.component.LineComponent tick, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        return (com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis<?>) app.obf.Mangled.call(BOTTOM_AXIS,
                com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis.Companion, line, label, labelRotationDegrees,
                valueFormatter, tick, 0f, null, null, null, null, null, composer, changed, changed1, defaults);
    }

    /** The map weather card (kk.ForecastCard), as material i0_2 kinds 7 and 16 call it. */
    public static void c(String title, String description, String value, String probability, int iconRes, long color,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        ForecastCardKt.ForecastCard(title, description, value, probability, iconRes, color, onClick, composer, changed);
    }
}
