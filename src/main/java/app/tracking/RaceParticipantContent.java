/*
 * Composable body for one race participant entry. It emits an outer column holding a padded row
 * and, below it, an element coloured with 0.12 alpha plus a status section that animates with
 * isLive. The row holds an icon box (a 54-size element, a 44-size badge showing either a remote
 * image or the subtitle, and an indicator icon), a spacer, and a weighted column with name, bib
 * and time. Every layout node is emitted by hand with startNode and a matching endNode, so the
 * nesting depends entirely on call order.
 */
package app.tracking;

import androidx.compose.material.d7;
import androidx.compose.material.Typography;
import androidx.compose.material.f7_2;
import androidx.compose.material.j4_2;
import androidx.compose.material.Colors;
import androidx.compose.material.t0_2;
import androidx.compose.material.v0_2;
import androidx.compose.ui.node.d_2;
import androidx.compose.ui.node.e_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.node.g_2;

import com.fasterxml.jackson.core.h_2;

import app.animation.VisibilityAnimation;
import app.checks.Checks;
import app.composables.SharedComposablesKt;
import app.draw.Clipping;
import app.foundation.Backgrounds;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.generated.NullableSlotFactory;
import app.compose.bridge.ColorTokens;
import app.compose.bridge.ColorUtils;
import app.lambda.SqlText;
import app.images.RemoteImage;
import app.indicators.Indicator;
import layout.Arrangements;
import layout.BoxPolicies;
import androidx.compose.foundation.layout.BoxScopeInstance;
import layout.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import layout.LayoutHelpers;
import ui.modifiers.ModifierFactory;
import layout.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import shapes.Shapes;

import kotlin.Unit;

import modifier.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;

public final class RaceParticipantContent implements Function2 {
    /**
     * Drives the visibility of the ParticipantStatusContent section at the end of invoke.
     */
    public final boolean isLive;
    /**
     * Passed as the first argument of j4_2.a for the 54-size element in the icon box, together
     * with color.
     */
    public final float elevation;
    public final long color;
    /**
     * iconRes and textColor are used only by Indicator.draw, placed in the icon box with
     * iconAlignment.
     */
    public final int iconRes;
    public final long textColor;
    /**
     * A non-null URL makes the badge show a RemoteImage; null shows subtitle as H4 text instead.
     */
    public final String imageUrl;
    public final String subtitle;
    public final String time;
    public final String name;
    public final String bib;
    /**
     * These nine fields are not drawn here; they are only forwarded to the
     * ParticipantStatusContent built for the animated section.
     */
    public final RaceState state;
    public final Participant participant;
    public final h_2 metadata;
    public final long lastUpdate;
    public final boolean isExpanded;
    public final String label;
    public final boolean isEnabled;
    public final String code;
    public final String detail;

    public RaceParticipantContent(boolean isLive, float elevation, long color, int iconRes, long textColor, String imageUrl, String subtitle, String time, String name, String bib, RaceState state, Participant participant, h_2 metadata, long lastUpdate, boolean isExpanded, String label, boolean isEnabled, String code, String detail) {
        this.isLive = isLive;
        this.elevation = elevation;
        this.color = color;
        this.iconRes = iconRes;
        this.textColor = textColor;
        this.imageUrl = imageUrl;
        this.subtitle = subtitle;
        this.time = time;
        this.name = name;
        this.bib = bib;
        this.state = state;
        this.participant = participant;
        this.metadata = metadata;
        this.lastUpdate = lastUpdate;
        this.isExpanded = isExpanded;
        this.label = label;
        this.isEnabled = isEnabled;
        this.code = code;
        this.detail = detail;
    }

    /**
     * The first argument is the Composer and the second is the changed mask as an Integer; a
     * different type fails the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;

        // Worked example: intValue 2 gives shouldRender false and changedBit 0, while intValue 3
        // gives true and 1. shouldExecute decides from these whether to compose or fall through to
        // skipToGroupEnd.
        boolean shouldRender = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        Composer composer2 = composer;
        if (composer2.shouldExecute(shouldRender, changedBit)) {
            Arrangement.Vertical columnArrangement = Arrangements.columnDefault;
            Alignment.Horizontal columnAlignment = Alignments.horizontalAlignment;
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer2, 0);
            // Each node reads the composite key hash, the current composition locals and its
            // materialized modifier just before its startNode, so they describe that node's own
            // position.
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, emptyModifier);

            // The same node factory and the same g_2 setter objects are reused for all six nodes
            // emitted below.
            f_2 nodeFactory = g_2.b;
            composer2.startNode();
            // While inserting, a new node is created; otherwise the node already at this slot is
            // reused. Either way, the same policy, locals, key and modifier updates then run
            // against it.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            e_2 setPolicy = g_2.g;
            ComposeUtilsKt.update(composer2, columnPolicy, setPolicy);
            e_2 setLocals = g_2.f;
            ComposeUtilsKt.update(composer2, locals, setLocals);
            Integer keyHashValue = keyHash;
            e_2 setKeyHash = g_2.j;
            ComposeUtilsKt.updateKey(composer2, keyHashValue, setKeyHash);
            d_2 applyNode = g_2.k;
            ComposeUtilsKt.applyUpdate(composer2, applyNode);
            e_2 setModifier = g_2.d;
            ComposeUtilsKt.update(composer2, materialized, setModifier);
            // The row is padded by 16 on every side via the empty modifier, and its policy is
            // built with flag 48.
            Modifier rowModifier = LayoutHelpers.padding(emptyModifier, 16);
            Alignment.Vertical rowAlignment = Alignments.verticalAlignment;
            Arrangement.Horizontal rowArrangement = Arrangements.rowDefault;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer2, 48);
            int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtilsKt.update(composer2, rowPolicy, setPolicy);
            ComposeUtilsKt.update(composer2, rowLocals, setLocals);
            // SqlText.updateKeyAndApply receives the same key hash, setKeyHash and applyNode that
            // the outer column passes to updateKey and applyUpdate separately.
            SqlText.updateKeyAndApply(rowKeyHash, composer2, setKeyHash, composer2, applyNode);
            ComposeUtilsKt.update(composer2, rowMaterialized, setModifier);
            Alignment iconAlignment = Alignments.iconAlignment;
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(iconAlignment, false);
            int boxKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer2, emptyModifier);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtilsKt.update(composer2, boxPolicy, setPolicy);
            ComposeUtilsKt.update(composer2, boxLocals, setLocals);
            SqlText.updateKeyAndApply(boxKeyHash, composer2, setKeyHash, composer2, applyNode);
            ComposeUtilsKt.update(composer2, boxMaterialized, setModifier);
            // The 54-size element gets a track colour taken from the Colors provided by t0_2.a
            // with alpha 0.12. The badge and the later element reuse this recipe.
            Modifier progressModifier = ModifierFactory.size(emptyModifier, 54);
            androidx.compose.runtime.CompositionLocal colorsSlot = t0_2.a;
            Colors colors = (Colors) composer2.consume(colorsSlot);
            long trackColor = ColorTokens.withAlpha(androidx.compose.material.R0_2Kt.d(colors), 0.12F, 14);
            j4_2.a(this.elevation, progressModifier, this.color, 2, trackColor, composer2, 3120);
            Alignment contentAlignment = Alignments.contentAlignment;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The badge is 44 in size, aligned by contentAlignment inside the box, and clipped
            // with Shapes.rounded(22) before its background is applied, so the 0.12-alpha fill
            // stays within the clip.
            Modifier badgeSize = ModifierFactory.size(boxScope.align(emptyModifier, contentAlignment), 44);
            Modifier badgeClip = Clipping.clip(badgeSize, Shapes.rounded(22));
            Colors badgeColors = (Colors) composer2.consume(colorsSlot);
            long badgeColor = ColorTokens.withAlpha(androidx.compose.material.R0_2Kt.d(badgeColors), 0.12F, 14);
            Modifier badgeModifier = Backgrounds.background(badgeClip, badgeColor, ColorUtils.shape);
            androidx.compose.ui.layout.MeasurePolicy badgePolicy = BoxPolicies.boxPolicy(Alignments.defaultAlignment, false);
            int badgeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocals = composer2.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer2, badgeModifier);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtilsKt.update(composer2, badgePolicy, setPolicy);
            ComposeUtilsKt.update(composer2, badgeLocals, setLocals);
            SqlText.updateKeyAndApply(badgeKeyHash, composer2, setKeyHash, composer2, applyNode);
            ComposeUtilsKt.update(composer2, badgeMaterialized, setModifier);
            // Each branch has its own replace-group key, so switching between image and subtitle
            // replaces the group content instead of reusing the other branch's slots.
            String url = this.imageUrl;
            if (url != null) {
                composer2.startReplaceGroup(297503548);
                RemoteImage.display(url, null, androidx.compose.ui.layout.i_2.c, composer2, 1572912, 1980);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(297834318);
                Modifier subtitleModifier = boxScope.align(emptyModifier, contentAlignment);
                Typography subtitleTypography = composer2.consume(f7_2.b);
                androidx.compose.ui.text.TextStyle subtitleStyle = subtitleTypography.getH4();
                d7.b(this.subtitle, subtitleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65532);
                composer2.endReplaceGroup();
            }
            // Closes the badge node. Indicator.draw then lands in the surrounding icon box,
            // aligned by iconAlignment and drawn after the badge.
            composer2.endNode();
            Modifier indicatorModifier = boxScope.align(emptyModifier, iconAlignment);
            Indicator.draw(indicatorModifier, this.iconRes, this.textColor, composer2, 0);
            // Closes the icon box, so the spacer and text column that follow become siblings
            // inside the padded row.
            composer2.endNode();
            LayoutHelpers.spacer(composer2, LayoutHelpers.padding(emptyModifier, 12));
            // The literal check always passes and the clamp keeps 1.0, so the column gets weight
            // 1.0 with fill true and takes the row width left after the icon box and spacer.
            if (!(1.0f > 0.0f)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement columnWeight = new LayoutWeightElement((1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f), true);
            MeasurePolicy innerColumnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer2, 6);
            int innerColumnKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap innerColumnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier innerColumnMaterialized = ComposedModifierKt.materializeModifier(composer2, columnWeight);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtilsKt.update(composer2, innerColumnPolicy, setPolicy);
            ComposeUtilsKt.update(composer2, innerColumnLocals, setLocals);
            SqlText.updateKeyAndApply(innerColumnKeyHash, composer2, setKeyHash, composer2, applyNode);
            ComposeUtilsKt.update(composer2, innerColumnMaterialized, setModifier);
            // The inner row differs from the outer row only in using secondaryVerticalAlignment
            // and the empty modifier.
            MeasurePolicy innerRowPolicy = RowPolicies.rowPolicy(rowArrangement, Alignments.secondaryVerticalAlignment, composer2, 0);
            int innerRowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap innerRowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier innerRowMaterialized = ComposedModifierKt.materializeModifier(composer2, emptyModifier);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtilsKt.update(composer2, innerRowPolicy, setPolicy);
            ComposeUtilsKt.update(composer2, innerRowLocals, setLocals);
            SqlText.updateKeyAndApply(innerRowKeyHash, composer2, setKeyHash, composer2, applyNode);
            ComposeUtilsKt.update(composer2, innerRowMaterialized, setModifier);
            if (!(1.0f > 0.0f)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Name gets weight 1.0 inside the inner row, so bib is measured at its own width and
            // name takes the rest.
            LayoutWeightElement nameWeight = new LayoutWeightElement((1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f), true);
            Typography nameTypography = composer2.consume(f7_2.b);
            androidx.compose.ui.text.TextStyle nameStyle = nameTypography.getH4();
            d7.b(this.name, nameWeight, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer2, 0, 0, 65532);
            Typography bibTypography = composer2.consume(f7_2.b);
            androidx.compose.ui.text.TextStyle bibStyle = bibTypography.getSubtitle1();
            d7.b(this.bib, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bibStyle, composer2, 0, 0, 65534);
            // Closes the inner row; time then sits beneath it in the weighted column, spanning its
            // full width.
            composer2.endNode();
            Modifier timeModifier = ModifierFactory.fillWidth(emptyModifier, 1.0f);
            Typography timeTypography = composer2.consume(f7_2.b);
            androidx.compose.ui.text.TextStyle timeStyle = timeTypography.getSubtitle1();
            d7.b(this.time, timeModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer2, 48, 0, 65532);
            // These two endNode calls close the weighted column and then the padded row, so the
            // next element belongs to the outer column below the row.
            composer2.endNode();
            composer2.endNode();
            Colors dividerColors = (Colors) composer2.consume(colorsSlot);
            long dividerColor = ColorTokens.withAlpha(androidx.compose.material.R0_2Kt.d(dividerColors), 0.12F, 14);
            // v0_2.c receives the 0.12-alpha colour computed from the third Colors lookup.
            v0_2.c(null, dividerColor, 0.0F, 0.0F, composer2, 0, 13);

            boolean visible = this.isLive;
            // The status content is wrapped through lambdaInstance with key 1977185294, and a new
            // ParticipantStatusContent holding the nine forwarded fields is built on every pass
            // that reaches here.
            VisibilityAnimation.show(visible, null, null, null, SharedComposablesKt.lambdaInstance(1977185294, new ParticipantStatusContent(this.state, participant, this.metadata, this.lastUpdate, this.isExpanded, this.label, this.isEnabled, this.code, this.detail), composer2), composer2, 24576, 14);
            // Closes the outer column, pairing with the first startNode; the six startNode and six
            // endNode calls nest in reverse order of opening.
            composer2.endNode();
            return Unit.INSTANCE;
        }
        // Reached only when shouldExecute returns false: no nodes are emitted and the composer
        // skips to the end of the group.
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
