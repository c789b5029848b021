/*
 * Draws one selectable race line: a padded row holding a control fed by highlighted, a spacer, and
 * a box with two pieces of text. The row and the box are built as layout nodes directly through
 * the composer, and both follow the same create-or-reuse, set-properties, end-node sequence. All
 * displayed values come from the fields captured at construction. The whole body is skipped when
 * the changed flags say nothing needs redrawing.
 */
package app.billing;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.l4_2;
import androidx.compose.material.v0_2;
import androidx.compose.material3.j3_2;
import androidx.compose.ui.text.TextStyle;

import app.event.model.StringHelpers;
import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import app.lambda.SqlText;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.TracxColors;
import font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import ui.modifiers.Alignments2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.ModifierFactory;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;

public final class RaceDetailsContent implements Function2 {
    public final boolean highlighted;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final long price;
    public final String priceText;

    public RaceDetailsContent(boolean z, String str, String str2, String str3, long j, String str4) {
        this.highlighted = z;
        this.title = str;
        this.subtitle = str2;
        this.detail = str3;
        this.price = j;
        this.priceText = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer2 = composer;
        // Only the two low bits are checked: the value 2 under mask 3 lets the group be skipped,
        // and any other value, such as 0 or 3, runs the body.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Alignments companion = Alignments.Companion;
            // Padding of 16 surrounds the whole row, whose children are centred vertically.
            Modifier container0 = ModifierFactory.padding(companion, 16);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Alignments2.CenterStart, centerVertically, composer2, 48);
            // The composite key hash is read before the node starts and is stored on it below.
            int intValue2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            Density density = composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            Modifier container = ComposedModifierKt.materializeModifier(composer2, container0);
            androidx.compose.ui.node.h_2.L2.getClass();
            androidx.compose.ui.node.f_2 nodeKey = androidx.compose.ui.node.g_2.b;
            composer2.startReusableNode();
            // While the composer is inserting, a new node is created with nodeKey; during
            // recomposition the existing node at this position is reused instead.
            if (composer2.getInserting()) {
                composer2.createNode(nodeKey);
            } else {
                composer2.useNode();
            }
            androidx.compose.ui.node.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.g;
            // Properties are applied in a fixed order: measure policy, density, key hash (written
            // only if changed), an init update, and then the modifier, which is materialized
            // against this composer.
            ComposeUtilsKt.set(composer2, rowMeasurePolicy, setMeasurePolicy);
            androidx.compose.ui.node.e_2 setDensity = androidx.compose.ui.node.g_2.f;
            ComposeUtilsKt.set(composer2, density, setDensity);
            Integer compositeKeyHash = intValue2;
            androidx.compose.ui.node.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.j;
            ComposeUtilsKt.setIfChanged(composer2, compositeKeyHash, setCompositeKeyHash);
            androidx.compose.ui.node.d_2 initNode = androidx.compose.ui.node.g_2.k;
            ComposeUtilsKt.runUpdate(composer2, initNode);
            androidx.compose.ui.node.e_2 setModifier = androidx.compose.ui.node.g_2.d;
            ComposeUtilsKt.set(composer2, container, setModifier);
            androidx.compose.material.RadioButtonColors radioColors = v0_2.p(AppColors.colorSwatch18, AppColors.colorSwatch14, composer2, 54, 4);
            l4_2.a(this.highlighted, null, false, radioColors, composer2, 48);
            ModifierFactory.spacer(composer2, ModifierFactory.padding(companion, 8));
            // The box reuses nodeKey and the same setter objects as the row. Its key hash, density
            // and modifier are read again because it sits at a different position.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments2.TopStart, false, composer2, 0);
            int intValue3 = Long.hashCode(composer2.getCompositeKeyHashCode());
            Density density2 = composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            Modifier container2 = ComposedModifierKt.materializeModifier(composer2, companion);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeKey);
            } else {
                composer2.useNode();
            }
            ComposeUtilsKt.set(composer2, boxMeasurePolicy, setMeasurePolicy);
            ComposeUtilsKt.set(composer2, density2, setDensity);
            // Replaces the separate key-hash and init steps used for the row, and receives the
            // same hash setter and init update.
            SqlText.setCompositeHash(intValue3, composer2, setCompositeKeyHash, composer2, initNode);
            ComposeUtilsKt.set(composer2, container2, setModifier);
            Modifier container1 = SizeKt.fillMaxWidth(companion, 1.0f);
            // The first text reads title: subtitle detail. For example, title 10K, subtitle Sunday
            // and detail 7:00 give "10K: Sunday 7:00", spread across the full width.
            StringBuilder sb = new StringBuilder();
            sb.append(this.title);
            sb.append(": ");
            sb.append(this.subtitle);
            sb.append(" ");
            sb.append(this.detail);
            CompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle body1 = ((Typography) composer2.consume(localTypography)).getBody1();
            androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Normal;
            // Uses the body1 style with normal weight, and the long field price is passed as the
            // third argument.
            j3_2.a(sb.toString(), container1, this.price, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, body1, composer2, 1572912, 131000);
            Modifier container3 = StringHelpers.spacerThenFillWidth(companion, 4, composer2, companion, 1.0f);
            // The price text uses body2 merged with the app's secondary text color, and follows a
            // spacer of 4 at full width.
            TextStyle textStyle = androidx.compose.ui.text.S0_2Kt.a(TextStyle.Companion, ((Typography) composer2.consume(localTypography)).getBody2(), ((TracxColors) composer2.consume(AppTypography.LocalAppTypography)).secondaryText, 0L, null, null, null, 0L, 0L, null, null, 16777214);
            j3_2.a(this.priceText, container3, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 48, 131068);
            // The first endNode closes the box and the second closes the row, the reverse of the
            // order they were started; dropping either would leave the node tree unbalanced.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
