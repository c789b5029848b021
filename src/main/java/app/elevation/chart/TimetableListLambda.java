/*
 * Restart body for ElevationChart.drawChart. It stores every argument of a single call and repeats
 * that call with the saved modifier, lists and onSelect callback each time Compose invokes it. All
 * four kind branches make the identical call, so kind does not change behavior.
 */
package app.elevation.chart;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class TimetableListLambda implements Function2 {

    public final int kind;

    public final Modifier modifier;

    public final List checkpoints;

    public final List points;

    public final List markers;

    public final Function1 onSelect;

    /**
     * These are the caller's original changed flags. invoke ORs in 1 before calling
     * updateChangedFlags; for example, 0x10 becomes 0x11.
     */
    public final int changedFlags;

    /**
     * Passed on unchanged as drawChart's default mask, so any parameter whose bit is set here
     * keeps drawChart's default.
     */
    public final int defaultFlags;

    public TimetableListLambda(Modifier modifier, List checkpoints, List points, List markers, Function1 onSelect, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.checkpoints = checkpoints;
        this.points = points;
        this.markers = markers;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer1 = (Composer) p0;
                ((java.lang.Integer) p1).intValue();
                ElevationChart.drawChart(this.modifier, this.checkpoints, this.points, this.markers, this.onSelect, composer1, ComposeUtilsKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            }
            case 1: {
                Composer composer2 = (Composer) p0;
                ((java.lang.Integer) p1).intValue();
                ElevationChart.drawChart(this.modifier, this.checkpoints, this.points, this.markers, this.onSelect, composer2, ComposeUtilsKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            }
            case 2: {
                Composer composer3 = (Composer) p0;
                ((java.lang.Integer) p1).intValue();
                ElevationChart.drawChart(this.modifier, this.checkpoints, this.points, this.markers, this.onSelect, composer3, ComposeUtilsKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            }
            default: {
                Composer composer4 = (Composer) p0;
                ((java.lang.Integer) p1).intValue();
                ElevationChart.drawChart(this.modifier, this.checkpoints, this.points, this.markers, this.onSelect, composer4, ComposeUtilsKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
