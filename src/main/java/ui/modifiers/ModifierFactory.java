package ui.modifiers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The size, padding and column-layout calls of compose foundation-layout under the one name the
 * decompiled sources call them by (an invented helper bag). Dp arguments arrive as plain numbers;
 * each member forwards to the library function that its name and its callers' argument types stand
 * for (the Dp-taking ones through DpModifiers, whose library names Java cannot spell).
 */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    /** Modifier.fillMaxSize(): the whole-size modifier some callers take as a value. */
    public static final Modifier FILL = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    public static final Modifier fullSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    public static Modifier padding(Modifier modifier, float all) {
        return DpModifiers.padding(modifier, all);
    }

    /** The same for Kotlin callers that pass an Int. */
    public static Modifier padding(Modifier modifier, int all) {
        return DpModifiers.padding(modifier, all);
    }

    /** padding(horizontal, vertical) with the library's defaults mask: bit 0 = horizontal left at 0, bit 1 = vertical. */
    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
        return DpModifiers.padding(modifier, (defaults & 1) != 0 ? 0.0f : horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }

    public static Modifier size(Modifier modifier, float size) {
        return DpModifiers.size(modifier, size);
    }

    /** The same for Kotlin callers that pass an Int. */
    public static Modifier size(Modifier modifier, int size) {
        return DpModifiers.size(modifier, size);
    }

    public static Modifier height(Modifier modifier, float height) {
        return DpModifiers.height(modifier, height);
    }

    /** The same for Kotlin callers that pass an Int. */
    public static Modifier height(Modifier modifier, int height) {
        return DpModifiers.height(modifier, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return DpModifiers.width(modifier, width);
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillFraction(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillSize(Modifier modifier, float fraction) {
        return SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return SizeKt.fillMaxSize(modifier, fraction);
    }

    /** Fills the width by the fraction (LabelContent: "fills the full width (fraction 1.0)"). */
    public static Modifier fill(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.wrapContentHeight() with its defaults (centred vertically, bounded). */
    public static Modifier wrapHeight(Modifier modifier) {
        return SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
    }

    /** RowScope/ColumnScope.weight(weight, fill = true): both scopes make the same layout-weight element. */
    public static Modifier weight(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    /** Spacer(modifier), the composer given first. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Column's measure policy for the arrangement and alignment (remembered in the composition). */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** Modifier.fillMaxWidth(fraction): the width of the button below a column's spacer (StringHelpers.computeTransform). */
    public static Modifier create(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }
}
