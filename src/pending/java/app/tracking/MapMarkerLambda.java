/*
 * Composable content that calls ListFactory.markerItem with a modifier, index, title, duration,
 * selection flag and click callback, all captured at construction. The second argument of invoke
 * is only unboxed, while the mask forwarded is changedFlags(1). A non-Integer second argument
 * fails the cast.
 */
package app.tracking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import app.views.ListFactory;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class MapMarkerLambda implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final String title;
    public final long duration;
    public final boolean isSelected;
    /**
     * onClick is only forwarded to markerItem; this class never calls it itself.
     */
    public final Function0 onClick;

    public MapMarkerLambda(Modifier modifier, int index, String title, long duration, boolean isSelected, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.index = index;
        this.title = title;
        this.duration = duration;
        this.isSelected = isSelected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ComposeUtilsKt.changedFlags(1);
        ListFactory.markerItem(modifier, index, title, duration, isSelected, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
