/*
 * Draws a participant card body in Compose as a padded column that holds a row and then a button.
 * The row shows a statistic item with the title, subtitle and favourite icon, then a spacer, then
 * a full-width column of texts. That column holds an optional "mibenix active" badge, the message
 * in bold H3, and an optional new-cheer line in the theme's primary color. The modifier function
 * is handed to SharedComposables.button below the row. Every layout node is emitted the same way:
 * measure policy, key hash, composition locals and materialized modifier are computed, then a node
 * is created or reused, those four are set on it, and endNode closes nested nodes in reverse order
 * of opening.
 */
package participant.detail;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.material.d7;
import androidx.compose.material.Typography;
import androidx.compose.material.f7_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

import com.google.android.gms.internal.measurement.b5_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.ui.compose.SharedComposables;

import app.compose.modifier.ModifierExtensions;

import app.event.EventTheme;

import androidx.compose.ui.text.font.FontWeight;

import foundation.BoxLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.bridge.ColorUtils;

import app.lambda.SqlText;

import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnLayout;
import androidx.compose.runtime.CompositionLocalMap;
import ui.modifiers.Modifier2;
import ui.modifiers.ModifierFactory;
import layout.RowLayout;

import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import app.generated.NullableSlotFactory;

import shapes.Shapes;

import app.theme.AppColors;

public final class MibenixCardContent implements Function2 {

    public final Function0 modifier;
    public final String title;
    public final String subtitle;
    public final boolean mibenixActive;
    public final String message;
    public final Integer newCheerCount;

    public MibenixCardContent(Function0 modifier, String title, String subtitle, boolean mibenixActive, String message, Integer newCheerCount) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.mibenixActive = mibenixActive;
        this.message = message;
        this.newCheerCount = newCheerCount;
    }

    // Column: a row with the statistic item and the texts (mibenix badge, message, new cheer count), then a button.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // render is false only when the low two bits of changed equal 2. For example, changed 2
        // gives false, while changed 0 or 3 gives true. shouldExecute combines it with the lowest
        // bit to choose between emitting the body and skipping the group.
        boolean render = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(render, forceBit)) {
            Alignments empty = Alignments.Companion;
            Modifier columnModifier = Modifier2.padding(empty, 16);
            Arrangement.Vertical top = Arrangements.columnTop;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            // The policy, key hash, locals and materialized modifier are all captured before
            // startNode and written onto the node after it exists. The nested row, text column and
            // badge repeat this order.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            androidx.compose.ui.node.h_2.L2.getClass();
            androidx.compose.ui.node.f_2 nodeFactory = androidx.compose.ui.node.g_2.b;
            composerImpl.startNode();
            // On first insertion a node is created from the shared factory. On later compositions
            // the existing node is reused, so the setters below update it in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.ui.node.e_2 setPolicy = androidx.compose.ui.node.g_2.g;
            ComposeUtilsKt.set(composerImpl, columnPolicy, setPolicy);
            androidx.compose.ui.node.e_2 setLocals = androidx.compose.ui.node.g_2.f;
            ComposeUtilsKt.set(composerImpl, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            androidx.compose.ui.node.e_2 setKeyHash = androidx.compose.ui.node.g_2.j;
            ComposeUtilsKt.setCompositeKeyHash(composerImpl, boxedKeyHash, setKeyHash);
            androidx.compose.ui.node.d_2 applyUpdate = androidx.compose.ui.node.g_2.k;
            // applyUpdate runs after the key hash and before the modifier. The nested nodes keep
            // this order because SqlText.setKeyHash is given the same key-hash setter and the same
            // update.
            ComposeUtilsKt.applyUpdate(composerImpl, applyUpdate);
            androidx.compose.ui.node.e_2 setModifier = androidx.compose.ui.node.g_2.d;
            ComposeUtilsKt.set(composerImpl, columnMaterialized, setModifier);
            // The row takes its minimum intrinsic height, and its children are placed from the
            // start and centered vertically.
            Modifier rowModifier = Modifier2.intrinsicHeight(empty, IntrinsicSize.Min);
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowStart, Alignment.Companion.getCenterVertically(), composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtilsKt.set(composerImpl, rowPolicy, setPolicy);
            ComposeUtilsKt.set(composerImpl, rowLocals, setLocals);
            SqlText.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdate);
            ComposeUtilsKt.set(composerImpl, rowMaterialized, setModifier);
            // Both theme colors are read from the composer right before the statistic item that
            // uses them.
            long secondaryColor = EventTheme.getComposeSecondaryColor(composerImpl);
            long primaryColor = EventTheme.getComposePrimaryColor(composerImpl);
            ParticipantUi.StatisticItem(70, 1.0F, secondaryColor, title, subtitle, R.drawable.ic_favourite, primaryColor, composerImpl, 54, 0);
            // This value of 8 is reused for both spacers and as the first padding value of the
            // badge.
            float spacing = 8;
            Modifier2.spacer(composerImpl, Modifier2.padding(empty, spacing));
            Modifier textsModifier = ModifierFactory.fillWidth(empty, 1.0F);
            // Children of the text column are spaced 4 apart and aligned to the start, with the
            // column filling the width given by fillWidth 1.0.
            MeasurePolicy textsPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(4f), start, composerImpl, 6);
            int textsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap textsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textsModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtilsKt.set(composerImpl, textsPolicy, setPolicy);
            ComposeUtilsKt.set(composerImpl, textsLocals, setLocals);
            SqlText.setKeyHash(textsKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdate);
            ComposeUtilsKt.set(composerImpl, textsMaterialized, setModifier);
            // Each branch opens a replace group with its own key, so toggling mibenixActive swaps
            // the group's content instead of reusing it. Both branches are closed by the single
            // endReplaceGroup after the if.
            if (mibenixActive) {
                composerImpl.startReplaceGroup(-1730535004);
                // The badge is clipped to a shape rounded by 6 before colorSwatch05 is painted,
                // which keeps the color inside the corners; it is then padded by 8 and 2.
                Modifier badgeModifier = Modifier2.paddingSymmetric(BoxLayout.background(ModifierExtensions.clip(empty, Shapes.rounded(6)), AppColors.colorSwatch05, ColorUtils.DEFAULT_SHAPE), spacing, 2);
                MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignment.Companion.getTopStart(), false);
                int badgeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtilsKt.set(composerImpl, boxPolicy, setPolicy);
                ComposeUtilsKt.set(composerImpl, badgeLocals, setLocals);
                SqlText.setKeyHash(badgeKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdate);
                ComposeUtilsKt.set(composerImpl, badgeMaterialized, setModifier);
                // The label comes from the mibenix_active string resource and is drawn in bold
                // subtitle2 style with colorSwatch06.
                String mibenixLabel = b5_2.v(composerImpl, R.string.mibenix_active);
                androidx.compose.ui.text.TextStyle labelStyle = composerImpl.consume(f7_2.b).getSubtitle2();
                FontWeight labelWeight = FontWeight.Companion.getBold();
                d7.b(mibenixLabel, null, AppColors.colorSwatch06, 0L, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 196992, 0, 65498);
                // Only this branch opened the badge box, so only it closes a node here.
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(-1733347510);
            }
            composerImpl.endReplaceGroup();
            // The typography local is read once here for the message and again for the cheer line.
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = f7_2.b;
            androidx.compose.ui.text.TextStyle messageStyle = ((Typography) composerImpl.consume(typographyLocal)).getH3();
            FontWeight weight = FontWeight.Companion.getBold();
            d7.b(message, null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 196608, 0, 65502);
            // The field is copied into a local so the null check and the unboxing read the same
            // value.
            Integer cheerCount = this.newCheerCount;
            // A null count emits an empty group. A count such as 3 emits a line built from the
            // number, with "New cheer messages (" before it and ")" after, in bold H5 and the
            // primary color. The two group keys differ by one, so whether a count is present
            // changes the group's identity.
            if (cheerCount == null) {
                composerImpl.startReplaceGroup(-1729637896);
            } else {
                composerImpl.startReplaceGroup(-1729637895);
                String cheerText = SqlText.wrapInt(cheerCount.intValue(), "New cheer messages (", ")");
                androidx.compose.ui.text.TextStyle cheerStyle = ((Typography) composerImpl.consume(typographyLocal)).getH5();
                d7.b(cheerText, null, EventTheme.getComposePrimaryColor(composerImpl), 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, null, cheerStyle, composerImpl, 196608, 0,
                        65498);
            }
            composerImpl.endReplaceGroup();
            // These two endNode calls close the text column and then the row.
            composerImpl.endNode();
            composerImpl.endNode();
            // This spacer separates the row from the button.
            Modifier2.spacer(composerImpl, Modifier2.padding(empty, spacing));
            Modifier buttonModifier = ModifierFactory.fillSize(empty, 1.0F);
            // The button is given the modifier function, a full-size modifier and ParticipantUi's
            // button content.
            SharedComposables.button(this.modifier, buttonModifier, false, null, 0L, null, ParticipantUi.getButtonContent(), composerImpl, 1572912, 60);
            // Closes the outer column, the first node opened.
            composerImpl.endNode();
        } else {
            // When nothing needs to run, skipToGroupEnd keeps the previously emitted content.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
