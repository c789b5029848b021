/*
 * Composable body with two modes, chosen by kind. Mode 0 emits a column with vertical padding of
 * 8. The column holds the elevation chart drawn from elevations. Below the chart sits a full-width
 * row of three stat items: max elevation, min elevation and elevation gain, each showing its
 * preformatted string. Mode 1 passes the same four values to f4_2.d, with updateChangedFlags(1) as
 * the flags argument.
 */
package app.elevation.chart;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.event.model.LayoutHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.lambda.SharedUtils;
import app.ui.compose.SharedComposables;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import ui.modifiers.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.ColumnPolicies;
import ui.modifiers.Paddings;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.RowPolicies;

import java.util.List;

public final class ElevationStatsLambda implements Function2 {

    /**
     * Picks the branch in invoke: the four-argument constructor sets 0 and the five-argument
     * constructor sets 1.
     */
    public final int kind;

    public final List elevations;

    public final String maxElevation;

    public final String minElevation;

    public final String elevationGain;

    public ElevationStatsLambda(String maxElevation, String minElevation, String elevationGain, List elevations) {
        this.kind = 0;
        this.elevations = elevations;
        this.maxElevation = maxElevation;
        this.minElevation = minElevation;
        this.elevationGain = elevationGain;
    }

    /**
     * The trailing int is never read; only the different parameter order and count set this
     * overload apart, and it sets kind 1.
     */
    public ElevationStatsLambda(List elevations, String maxElevation, String minElevation, String elevationGain, int ignored) {
        this.kind = 1;
        this.elevations = elevations;
        this.maxElevation = maxElevation;
        this.minElevation = minElevation;
        this.elevationGain = elevationGain;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // changed is false only when the low two bits equal 2. Together with bit 0, it
                // lets shouldExecute decide between running the body and skipping it. Example:
                // flags 2 gives changed false and i 0, so the body may be skipped; flags 3 gives
                // changed true and i 1.
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, i)) {
                    // The same 8 serves as the column's padding value and as the chart's second
                    // padding value.
                    float padding = 8;
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier columnPadding = Paddings.paddingDefault(modifier, 0.0F, padding, 1);
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.Companion.getStart(), composerImpl, 0);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is started, then written into it once createNode or useNode has
                    // run.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, columnPadding);
                    androidx.compose.ui.node.h_2.L2.getClass();
                    androidx.compose.ui.node.f_2 nodeFactory = androidx.compose.ui.node.g_2.b;
                    composerImpl.startReusableNode();
                    // A fresh node is created from nodeFactory while inserting; on recomposition
                    // the existing node is reused. Either way, the setters below bring it up to
                    // date.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    androidx.compose.ui.node.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.g;
                    // The measure policy goes in first, then the composition-local map, the key
                    // hash, applyUpdate and finally the modifier. The row below repeats this
                    // order.
                    ComposeUtilsKt.set(composerImpl, columnPolicy, setMeasurePolicy);
                    androidx.compose.ui.node.e_2 setLocalMap = androidx.compose.ui.node.g_2.f;
                    ComposeUtilsKt.set(composerImpl, localMap, setLocalMap);
                    Integer keyHash = hashCode;
                    androidx.compose.ui.node.e_2 setKeyHash = androidx.compose.ui.node.g_2.j;
                    ComposeUtilsKt.setCompositeKeyHash(composerImpl, keyHash, setKeyHash);
                    androidx.compose.ui.node.d_2 applyUpdate = androidx.compose.ui.node.g_2.k;
                    ComposeUtilsKt.applyNodeUpdate(composerImpl, applyUpdate);
                    androidx.compose.ui.node.e_2 setModifier = androidx.compose.ui.node.g_2.d;
                    ComposeUtilsKt.set(composerImpl, columnModifier, setModifier);
                    // 28 sets bits 2, 3 and 4 (4+8+16), which matches the three null arguments.
                    // Those parameters therefore take drawChart's defaults, and only elevations is
                    // supplied.
                    ElevationChart.drawChart(Paddings.padding(modifier, 16, padding), this.elevations, null, null, null, composerImpl, 0, 28);
                    // The row comes after a spacer of 4 and fills the full width.
                    Modifier rowSpacing = LayoutHelpers.spacerThenFillMaxWidth(modifier, 4, composerImpl, modifier, 1.0F);
                    // spaceBetween puts the first stat at the start, the last at the end and the
                    // middle one between them.
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, Alignment.Companion.getCenterVertically(), composerImpl, 6);
                    int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowSpacing);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtilsKt.set(composerImpl, rowPolicy, setMeasurePolicy);
                    ComposeUtilsKt.set(composerImpl, localMap1, setLocalMap);
                    // Does the same key-hash write as the column did, through a helper that is
                    // also handed applyUpdate.
                    SharedUtils.updateCompositeKeyHash(hashCode1, composerImpl, setKeyHash, composerImpl, applyUpdate);
                    ComposeUtilsKt.set(composerImpl, rowModifier, setModifier);
                    SharedComposables.statItem(null, b5_2.v(composerImpl, R.string.max_elevation), this.maxElevation, composerImpl, 0, 1);
                    SharedComposables.statItem(null, b5_2.v(composerImpl, R.string.min_elevation), this.minElevation, composerImpl, 0, 1);
                    SharedComposables.statItem(null, b5_2.v(composerImpl, R.string.elevation_gain), this.elevationGain, composerImpl, 0, 1);
                    // The first endNode closes the row and the second closes the column, so all
                    // three stats must be emitted before these calls.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((java.lang.Integer) p1).intValue();
                f4_2.d(this.elevations, this.maxElevation, this.minElevation, this.elevationGain, composer, ComposeUtilsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
