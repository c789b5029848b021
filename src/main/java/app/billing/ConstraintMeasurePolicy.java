/*
 * Measures a list of children against constraint data and returns a layout whose size comes from
 * one packed long, with placement handed to a SplitListItem. Each measure pass builds a fresh
 * LinkedHashMap and gives it both to the measuring call and to the placement object, so the two
 * share it for that pass only. The kind value set at construction is forwarded to SplitListItem
 * and is the only thing that differs between the three branches.
 */
package app.billing;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import app.generated.MutableValueHolder;

import java.util.LinkedHashMap;
import java.util.List;

import collections.EmptyAlignmentLines;

public final class ConstraintMeasurePolicy extends app.compose.JavaMeasurePolicy {
    /**
     * Forwarded unchanged as the last SplitListItem argument; 0 and 1 have their own cases and
     * every other value takes the default, which passes 2.
     */
    public final int kind;
    public final MutableValueHolder widthState;
    public final androidx.constraintlayout.compose.n_2 measureScope;
    public final androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraints;
    public final MutableValueHolder heightState;

    public ConstraintMeasurePolicy(MutableValueHolder mutableValueHolder, androidx.constraintlayout.compose.n_2 constraintMeasurer, androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraintSet, MutableValueHolder mutableValueHolder2, int i) {
        this.kind = i;
        this.widthState = mutableValueHolder;
        this.measureScope = constraintMeasurer;
        this.constraints = constraintSet;
        this.heightState = mutableValueHolder2;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        switch (this.kind) {
            case 0:
                // A new map per pass keeps entries from an earlier measurement out of this one.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                this.widthState.getValue();
                long measure = this.measureScope.f(j, measureScope.getLayoutDirection(), this.constraints, list, linkedHashMap);
                // The result packs width in the high 32 bits and height in the low 32: for (300L
                // << 32) | 200, the width is 300 and, after masking with 4294967295L, the height
                // is 200.
                int i = (int) (measure >> 32);
                this.heightState.getValue();
                return measureScope.layout(i, (int) (measure & 4294967295L), EmptyAlignmentLines.INSTANCE, new SplitListItem(this.measureScope, list, linkedHashMap, 0));
            case 1:
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                this.widthState.getValue();
                long measure2 = this.measureScope.f(j, measureScope.getLayoutDirection(), this.constraints, list, linkedHashMap2);
                int i2 = (int) (measure2 >> 32);
                this.heightState.getValue();
                return measureScope.layout(i2, (int) (measure2 & 4294967295L), EmptyAlignmentLines.INSTANCE, new SplitListItem(this.measureScope, list, linkedHashMap2, 1));
            // Same steps as the two cases above; only the kind passed on differs.
            default:
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                this.widthState.getValue();
                long measure3 = this.measureScope.f(j, measureScope.getLayoutDirection(), this.constraints, list, linkedHashMap3);
                int i3 = (int) (measure3 >> 32);
                this.heightState.getValue();
                return measureScope.layout(i3, (int) (measure3 & 4294967295L), EmptyAlignmentLines.INSTANCE, new SplitListItem(this.measureScope, list, linkedHashMap3, 2));
        }
    }
}
