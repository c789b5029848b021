/*
 * Composes one of two bodies, chosen by kind, when invoked with a Composer and a boxed Integer of
 * change flags. The first constructor fills the shared slots for a recap card (sport, time text,
 * name, photo or logo, chart data, distance, pace, position). The second fills them for
 * CheerComposablesKt.MessageComposer. invoke casts each generic slot back to the type its branch
 * expects, so a slot's meaning depends on kind and a mismatch throws ClassCastException. The recap
 * branch emits its layout nodes straight on the ComposerImpl, opening each with startReusableNode
 * and closing it with endNode in strictly nested order.
 */
package app.dravero;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.material.d7;
import androidx.compose.material.Typography;
import androidx.compose.material.f7_2;
import androidx.compose.material.j4_2;
import androidx.compose.material.Colors;
import androidx.compose.ui.layout.MeasurePolicy;

import backhandler.ColorValues;
import androidx.compose.ui.graphics.Shape;
import shapes.Shapes;
import backhandler.SolidBrush;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import ui.modifiers.Arrangements;
import ui.modifiers.BoxLayout;
import ui.modifiers.BoxScopes;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import ui.modifiers.LayoutModifiers;
import ui.modifiers.LayoutWeight;
import ui.modifiers.ModifierFactory;
import ui.modifiers.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.generated.WmByteToStringSelectionCreator;

import java.util.ArrayList;
import java.util.List;

import app.dispatch6.AutoSize;
import app.dispatch6.AutoSizeText;

import app.chat2.CheerComposablesKt;
import app.components.RecapComponents;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.images.RemoteImages;
import androidx.compose.ui.focus.FocusRequester;
import app.outlines.ComposeOutlines;
import app.spacing.SpacingOutlines;
import app.stats.StatItems;
import app.theme.AppColors;
import app.theme.AppTheme;

import kotlin.Unit;

import app.arrays.Checks;
import ui.clipping.Clipping;
import ui.drawing.Backgrounds;
import modifier.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import ui.fonts.FontStyleValue;
import ui.fonts.TextWeight;
import androidx.compose.ui.graphics.vector.PathBuilder;
import ui.shapes.RoundedShapes;
import ui.vector.ArcNode;
import ui.vector.CloseNode;
import ui.vector.HorizontalLineNode;
import ui.vector.MoveToNode;
import ui.vector.RelativeArcNode;
import ui.vector.RelativeHorizontalLineNode;
import ui.vector.RelativeLineNode;
import ui.vector.VectorBuilder;
import ui.vector.VectorDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;

import nu.veldezo.event_core.data.model.MessageVisibility;
import nu.veldezo.event_core.data.model.Sport;

public final class DraveRoComposable implements Function2 {
    // Selects which composable body invoke runs.
    public final int kind;
    /**
     * Kind 0 stores the Sport whose icon, name and color resources feed the badge and the chart.
     * Kind 1 stores the Modifier handed to MessageComposer.
     */
    public final Object owner;
    /**
     * In kind 0 this is the large time text and is compared with "00:00:00", so it must not be
     * null there because equals is called on it. In kind 1 it is passed to MessageComposer as its
     * first string.
     */
    public final String title;
    /**
     * In kind 0 this is the name text placed beside the photo in H4 style. In kind 1 it is passed
     * to MessageComposer as its second string.
     */
    public final String subtitle;
    /**
     * Photo URL in kind 0, where null switches to the logo text. MessageVisibility in kind 1.
     */
    public final Object firstValue;
    /**
     * Logo text shown in place of a missing photo in kind 0. The second List passed to
     * MessageComposer in kind 1.
     */
    public final Object secondValue;
    /**
     * Chart data handed to statChart in kind 0. The first List passed to MessageComposer in kind
     * 1.
     */
    public final List items;
    /**
     * Distance value text in kind 0. The FocusRequester in kind 1.
     */
    public final Object thirdValue;
    /**
     * Pace value text in kind 0. The first Function1 callback in kind 1.
     */
    public final Object fourthValue;
    /**
     * Position as a nullable Integer in kind 0. The second Function1 callback in kind 1.
     */
    public final Object fifthValue;

    /**
     * Argument order differs from slot order: chartData goes to items, distance to thirdValue and
     * position to fifthValue. The casts at the top of the kind 0 branch must follow this mapping.
     */
    public DraveRoComposable(Sport sport, String title, String subtitle, String photoUrl, String logoText, List chartData,
            String distance, String pace, Integer position) {
        kind = 0;
        owner = sport;
        this.title = title;
        this.subtitle = subtitle;
        firstValue = photoUrl;
        secondValue = logoText;
        items = chartData;
        thirdValue = distance;
        fourthValue = pace;
        fifthValue = position;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // These casts undo the first constructor's slot mapping. A slot holding another
                // type fails here with ClassCastException before anything is emitted.
                Sport sport = (Sport) owner;
                String photoUrl = (String) firstValue;
                String logoText = (String) secondValue;
                String distance = (String) thirdValue;
                String pace = (String) fourthValue;
                Integer position = (Integer) fifthValue;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Only the low two bits decide changed, which is false only when they equal 2. For
                // example, flags 2 give changed=false and forceFlag=0, while flags 3 give
                // changed=true and forceFlag=1.
                boolean changed = (iIntValue & 3) != 2;
                int forceFlag = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute decides whether to compose the body. When it returns false, the
                // else branch calls skipToGroupEnd and the output of the last composition stays in
                // place.
                if (composerImpl.shouldExecute(changed, forceFlag)) {
                    // Recap card: photo, name, sport, finish time and chart, followed by the stats row.
                    CompositionLocal localColors = AppTheme.localColors;
                    // Card tint: the theme's brandColor with alpha 0.12, so the brand color shows
                    // at 12 percent opacity behind the content.
                    long cardColor = ColorValues.withAlpha(((AppColors) composerImpl.consume(localColors)).brandColor, 0.12F, 14);
                    Modifier.Companion modifier = Modifier.Companion;
                    Shape rectangle = Shapes.rectangle;
                    Modifier composeModifierBackground = Backgrounds.background(modifier, cardColor, rectangle);
                    float f = 16;
                    // Padding comes after the background in the chain, so the tint covers the full
                    // card including the 16-unit padding, and the children are laid out inside it.
                    Modifier composeModifierPadding = LayoutModifiers.padding(composeModifierBackground, f);
                    Arrangement.Vertical top = Arrangements.top;
                    Alignment.Horizontal start = Alignments.start;
                    // Outermost column of the card. Its node is the first of the ten opened in
                    // this body and the last one closed.
                    MeasurePolicy columnPolicyColumnPolicy = ModifierFactory.columnPolicy(top, start, composerImpl, 0);
                    // Each node receives the composer's current composite key hash,
                    // composition-local map and materialized modifier, which are read just before
                    // the node is opened.
                    int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, composeModifierPadding);
                    androidx.compose.ui.node.f_2 constructor = androidx.compose.ui.node.g_2.b;
                    // Reuse the existing layout node when recomposing, or create one with
                    // constructor on first insertion. The setters that follow update it either
                    // way. Each node opened like this needs a matching endNode below, or the
                    // composer's group nesting goes out of step.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setter values read here are reused for every later node, which sets the
                    // same four properties in the same order: measure policy, locals, key hash,
                    // modifier.
                    androidx.compose.ui.node.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.g;
                    WmByteToStringSelectionCreator.set(composerImpl, columnPolicyColumnPolicy, setMeasurePolicy);
                    androidx.compose.ui.node.e_2 setLocalMap = androidx.compose.ui.node.g_2.f;
                    WmByteToStringSelectionCreator.set(composerImpl, currentCompositionLocalMap, setLocalMap);
                    Integer compositeKeyHash = iHashCode;
                    androidx.compose.ui.node.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.j;
                    WmByteToStringSelectionCreator.setKeyHash(composerImpl, compositeKeyHash, setCompositeKeyHash);
                    androidx.compose.ui.node.d_2 nodeCallback = androidx.compose.ui.node.g_2.k;
                    WmByteToStringSelectionCreator.apply(composerImpl, nodeCallback);
                    androidx.compose.ui.node.e_2 setModifier = androidx.compose.ui.node.g_2.d;
                    WmByteToStringSelectionCreator.set(composerImpl, modifierMaterialize, setModifier);
                    Arrangement.Horizontal startArrangement = Arrangements.start;
                    Alignment.Vertical topAlignment = Alignments.top;
                    // Row inside the card column. Its single child is the column that stacks the
                    // top section and the stats row.
                    MeasurePolicy rowPolicy = RowLayout.rowPolicy(startArrangement, topAlignment, composerImpl, 0);
                    int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    WmByteToStringSelectionCreator.set(composerImpl, rowPolicy, setMeasurePolicy);
                    WmByteToStringSelectionCreator.set(composerImpl, localMap1, setLocalMap);
                    ComposeOutlines.updateKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl, nodeCallback);
                    WmByteToStringSelectionCreator.set(composerImpl, materialized1, setModifier);
                    // Column holding the intrinsic-height top section first and the stats row
                    // after it.
                    MeasurePolicy columnPolicy2 = ModifierFactory.columnPolicy(top, start, composerImpl, 0);
                    int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    WmByteToStringSelectionCreator.set(composerImpl, columnPolicy2, setMeasurePolicy);
                    WmByteToStringSelectionCreator.set(composerImpl, localMap2, setLocalMap);
                    ComposeOutlines.updateKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl, nodeCallback);
                    WmByteToStringSelectionCreator.set(composerImpl, materialized2, setModifier);
                    // IntrinsicSize.Min makes this row as tall as its children's minimum intrinsic
                    // height. This gives the chart box's fillMaxHeight a bounded height equal to
                    // the details column's, instead of the full available height.
                    Modifier intrinsicHeight = LayoutModifiers.height(modifier, IntrinsicSize.Min);
                    MeasurePolicy rowPolicy2 = RowLayout.rowPolicy(startArrangement, topAlignment, composerImpl, 0);
                    int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, intrinsicHeight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    WmByteToStringSelectionCreator.set(composerImpl, rowPolicy2, setMeasurePolicy);
                    WmByteToStringSelectionCreator.set(composerImpl, localMap3, setLocalMap);
                    ComposeOutlines.updateKeyHash(hashCode3, composerImpl, setCompositeKeyHash, composerImpl, nodeCallback);
                    WmByteToStringSelectionCreator.set(composerImpl, materialized3, setModifier);
                    if (!(2.0F > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 2 for the details column against weight 1 for the chart box. With 300
                    // units of row width to share, 200 go to the details and 100 to the chart.
                    LayoutWeight detailsWeight = new LayoutWeight(2.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 2.0F, true);
                    MeasurePolicy columnPolicy3 = ModifierFactory.columnPolicy(top, start, composerImpl, 0);
                    int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composerImpl, detailsWeight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    WmByteToStringSelectionCreator.set(composerImpl, columnPolicy3, setMeasurePolicy);
                    WmByteToStringSelectionCreator.set(composerImpl, localMap4, setLocalMap);
                    ComposeOutlines.updateKeyHash(hashCode4, composerImpl, setCompositeKeyHash, composerImpl, nodeCallback);
                    WmByteToStringSelectionCreator.set(composerImpl, materialized4, setModifier);
                    Alignment.Vertical centerVertically = Alignments.centerVertically;
                    // Row placing the photo box and the name text 16 units apart and centred
                    // vertically.
                    MeasurePolicy rowPolicy3 = RowLayout.rowPolicy(Arrangements.spacedBy(f), centerVertically, composerImpl, 54);
                    int hashCode5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized5 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    WmByteToStringSelectionCreator.set(composerImpl, rowPolicy3, setMeasurePolicy);
                    WmByteToStringSelectionCreator.set(composerImpl, localMap5, setLocalMap);
                    ComposeOutlines.updateKeyHash(hashCode5, composerImpl, setCompositeKeyHash, composerImpl, nodeCallback);
                    WmByteToStringSelectionCreator.set(composerImpl, materialized5, setModifier);
                    Alignment bottomEnd = Alignments.bottomEnd;
                    // Box whose children default to bottomEnd alignment. It stacks the 54-unit
                    // element, the round photo and the favourite icon.
                    MeasurePolicy boxPolicy = BoxLayout.boxPolicy(bottomEnd, false);
                    int hashCode6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap6 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized6 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    WmByteToStringSelectionCreator.set(composerImpl, boxPolicy, setMeasurePolicy);
                    WmByteToStringSelectionCreator.set(composerImpl, localMap6, setLocalMap);
                    ComposeOutlines.updateKeyHash(hashCode6, composerImpl, setCompositeKeyHash, composerImpl, nodeCallback);
                    WmByteToStringSelectionCreator.set(composerImpl, materialized6, setModifier);
                    // The box takes no size of its own, so this 54-unit child sets its size and
                    // the 44-unit photo fits inside it.
                    Modifier progressModifier = SizeModifiers.size(modifier, 54);
                    CompositionLocal localMaterialColors = androidx.compose.material.t0_2.a;
                    long trackColor = ColorValues.withAlpha(androidx.compose.material.R0_2Kt.e((Colors) composerImpl.consume(localMaterialColors)), 0.12F, 14);
                    j4_2.a(1.0F, progressModifier, ((AppColors) composerImpl.consume(localColors)).brandColor, 2, trackColor, composerImpl, 3126);
                    Alignment center = Alignments.center;
                    BoxScopes boxScope = BoxScopes.instance;
                    // The photo area is 44 units, clipped with corner radius 22, which is half the
                    // side, so the clip is a full circle. Centred in the 54-unit box, it leaves
                    // (54 - 44) / 2 = 5 units on each side.
                    Modifier photoModifier = Backgrounds.background(Clipping.clip(SizeModifiers.size(boxScope.align(modifier, center), 44), RoundedShapes.roundedCorner(22)), androidx.compose.material.R0_2Kt.h((Colors) composerImpl.consume(localMaterialColors)),
                            rectangle);
                    Alignment topStart = Alignments.topStart;
                    // Box for the photo circle's content, which is either the remote image or the
                    // logo text.
                    MeasurePolicy boxPolicy2 = BoxLayout.boxPolicy(topStart, false);
                    int hashCode7 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap7 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized7 = ComposedModifierKt.materializeModifier(composerImpl, photoModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    WmByteToStringSelectionCreator.set(composerImpl, boxPolicy2, setMeasurePolicy);
                    WmByteToStringSelectionCreator.set(composerImpl, localMap7, setLocalMap);
                    ComposeOutlines.updateKeyHash(hashCode7, composerImpl, setCompositeKeyHash, composerImpl, nodeCallback);
                    WmByteToStringSelectionCreator.set(composerImpl, materialized7, setModifier);
                    // Each branch opens a replace group with its own key, so the composer keeps
                    // the image slots and the logo slots apart when photoUrl switches between null
                    // and a value.
                    if (photoUrl != null) {
                        composerImpl.startReplaceGroup(38703653);
                        RemoteImages.image(photoUrl, null, androidx.compose.ui.layout.i_2.c, composerImpl, 1572912, 1980);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(39117007);
                        // Fallback when there is no photo URL: the logo text is centred in the
                        // circle using the typography's H4 style.
                        d7.b(logoText, boxScope.align(modifier, center), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composerImpl.consume(f7_2.b).getH4(), composerImpl, 0, 0, 65532);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the photo box. The favourite icon is emitted after it in the same
                    // box, so it is drawn over the photo at the bottom-end corner.
                    composerImpl.endNode();
                    RecapComponents.icon(boxScope.align(modifier, bottomEnd), R.drawable.ic_favourite, ((AppColors) composerImpl.consume(localColors)).brandColor, composerImpl, 0);
                    // Closes the bottom-end box. The name text then follows it in the row.
                    composerImpl.endNode();
                    CompositionLocal localTypography = f7_2.b;
                    androidx.compose.ui.text.TextStyle nameStyle = ((Typography) composerImpl.consume(localTypography)).getH4();
                    d7.b(this.subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composerImpl, 0, 0, 65534);
                    // Closes the photo-and-name row. The spacer, badge and time text that follow
                    // go into the weighted details column.
                    composerImpl.endNode();
                    LayoutModifiers.spacer(composerImpl, LayoutModifiers.padding(modifier, 12));
                    // Badge built from the sport's icon, name and color resource ids.
                    RecapComponents.sportBadge(sport.getIconRes(), sport.getNameRes(), sport.getColorRes(), composerImpl, 0);
                    Modifier timeModifier = SpacingOutlines.spacedFullWidth(modifier, 8, composerImpl, modifier, 1.0F);
                    // A zero finish time shows the generic results label instead.
                    String timeText = title;
                    // The comparison is exact, so values such as "0:00:00" or "00:00" are shown as
                    // they are. Both branches close with the single endReplaceGroup after the if.
                    if (!timeText.equals("00:00:00")) {
                        composerImpl.startReplaceGroup(-2107379768);
                    } else {
                        composerImpl.startReplaceGroup(-2107379229);
                        timeText = b5_2.v(composerImpl, R.string.your_results);
                    }
                    composerImpl.endReplaceGroup();
                    androidx.compose.ui.text.TextStyle headlineStyle = ((Typography) composerImpl.consume(localTypography)).getH1();
                    TextWeight displayWeight = TextWeight.display;
                    long white = ColorValues.white;
                    // The style is derived from H1, in white with the display weight. The text is
                    // auto-sized within the range built from 16 and 36.
                    AutoSizeText.text(timeText, timeModifier,
                            androidx.compose.ui.text.S0_2Kt.a(androidx.compose.ui.text.TextStyle.Companion, headlineStyle, white, com.bumptech.glide.c_2.r(48), displayWeight.weight, FontStyleValue.of(1),
                            null, 0L, 0L, null, null, 16777200), null, 0, false, 1, 0, null,
                            AutoSize.range(com.bumptech.glide.c_2.r(16), com.bumptech.glide.c_2.r(36)), composerImpl, 1572912, 440);
                    // Closes the weighted details column, which now holds the photo row, spacer,
                    // badge and time text.
                    composerImpl.endNode();
                    // The chart box fills the row's height, which the intrinsic-height row sets to
                    // the details column's height. It takes weight 1 against the column's 2.
                    Modifier chartModifier = SizeModifiers.fillMaxHeight(modifier, 1.0F);
                    if (!(1.0F > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier weightedChartModifier = chartModifier.then(new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                    MeasurePolicy boxPolicy3 = BoxLayout.boxPolicy(topStart, false);
                    int hashCode8 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap8 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized8 = ComposedModifierKt.materializeModifier(composerImpl, weightedChartModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    WmByteToStringSelectionCreator.set(composerImpl, boxPolicy3, setMeasurePolicy);
                    WmByteToStringSelectionCreator.set(composerImpl, localMap8, setLocalMap);
                    ComposeOutlines.updateKeyHash(hashCode8, composerImpl, setCompositeKeyHash, composerImpl, nodeCallback);
                    WmByteToStringSelectionCreator.set(composerImpl, materialized8, setModifier);
                    Modifier chartContentModifier = boxScope.align(modifier, center);
                    // The chart is drawn in the sport's color and centred in its box.
                    long sportColor = y3_2.j(composerImpl, sport.getColorRes());
                    ImageVector chartIcon = com.bumptech.glide.d_2.p();
                    RecapComponents.statChart(chartContentModifier, items, sportColor, false, chartIcon, composerImpl, 0);
                    // Closes the chart box, and the next endNode closes the intrinsic-height row.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    Modifier statsModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // SpaceBetween places the first of the three stat items at the start, the last
                    // at the end and the middle one centred between them.
                    MeasurePolicy statsPolicy = RowLayout.rowPolicy(Arrangements.spaceBetween, topAlignment, composerImpl, 6);
                    int hashCode9 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap9 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized9 = ComposedModifierKt.materializeModifier(composerImpl, statsModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    WmByteToStringSelectionCreator.set(composerImpl, statsPolicy, setMeasurePolicy);
                    WmByteToStringSelectionCreator.set(composerImpl, localMap9, setLocalMap);
                    ComposeOutlines.updateKeyHash(hashCode9, composerImpl, setCompositeKeyHash, composerImpl, nodeCallback);
                    WmByteToStringSelectionCreator.set(composerImpl, materialized9, setModifier);
                    // Distance stat with its label from R.string.settings_unit_distance and the
                    // distance text unchanged.
                    StatItems.statItem(b5_2.v(composerImpl, R.string.settings_unit_distance), white, distance, y3_2.o(), composerImpl, 48);
                    String paceLabel = b5_2.v(composerImpl, R.string.participant_detail_statistics_pace);
                    // Icon vectors are built once and cached in static fields.
                    ImageVector speedIcon = f4_2.l;
                    if (speedIcon == null) {
                        // The speed icon is made of two paths, each added with its own black
                        // SolidBrush. The ArrayList capacity of 32 only presizes the node lists.
                        VectorBuilder builder = new VectorBuilder("Outlined.Speed", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        long black;
                        SolidBrush brush = new SolidBrush(black = ColorValues.black);
                        ArrayList list = new ArrayList<>(32);
                        list.add(new MoveToNode(20.38F, 8.57F));
                        list.add(new RelativeLineNode(-1.23F, 1.85F));
                        list.add(new RelativeArcNode(8.0F, 8.0F, 0.0F, false, true, -0.22F, 7.58F));
                        list.add(new HorizontalLineNode(5.07F));
                        list.add(new ArcNode(8.0F, 8.0F, 0.0F, false, true, 15.58F, 6.85F));
                        list.add(new RelativeLineNode(1.85F, -1.23F));
                        list.add(new ArcNode(10.0F, 10.0F, 0.0F, false, false, 3.35F, 19.0F));
                        list.add(new RelativeArcNode(2.0F, 2.0F, 0.0F, false, false, 1.72F, 1.0F));
                        list.add(new RelativeHorizontalLineNode(13.85F));
                        list.add(new RelativeArcNode(2.0F, 2.0F, 0.0F, false, false, 1.74F, -1.0F));
                        list.add(new RelativeArcNode(10.0F, 10.0F, 0.0F, false, false, -0.27F, -10.44F));
                        CloseNode close = CloseNode.instance;
                        list.add(close);
                        VectorBuilder.addPath(builder, list, brush);
                        SolidBrush brush2 = new SolidBrush(black);
                        ArrayList list2 = new ArrayList<>(32);
                        list2.add(new MoveToNode(10.59F, 15.41F));
                        list2.add(new RelativeArcNode(2.0F, 2.0F, 0.0F, false, false, 2.83F, 0.0F));
                        list2.add(new RelativeLineNode(5.66F, -8.49F));
                        list2.add(new RelativeLineNode(-8.49F, 5.66F));
                        list2.add(new RelativeArcNode(2.0F, 2.0F, 0.0F, false, false, 0.0F, 2.83F));
                        list2.add(close);
                        VectorBuilder.addPath(builder, list2, brush2);
                        speedIcon = builder.build();
                        f4_2.l = speedIcon;
                    }
                    StatItems.statItem(paceLabel, white, pace, speedIcon, composerImpl, 48);
                    String positionLabel = b5_2.v(composerImpl, R.string.position);
                    String positionText;
                    // A null position shows an empty string. Otherwise its decimal value is shown,
                    // for example 42 becomes "42".
                    if (position == null || (positionText = String.valueOf(position.intValue())) == null) {
                        positionText = "";
                    }
                    ImageVector runIcon = com.bumptech.glide.d_2.h;
                    if (runIcon == null) {
                        // The running icon is built with PathBuilder rather than node lists.
                        // getNodes hands its nodes to addPath in the same way as the speed icon's.
                        VectorBuilder builder = new VectorBuilder("Outlined.DirectionsRun", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorValues.black);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(13.49F, 5.48F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        path.moveTo(9.89F, 19.38F);
                        path.lineToRelative(1.0F, -4.4F);
                        path.lineToRelative(2.1F, 2.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-7.5F);
                        path.lineToRelative(-2.1F, -2.0F);
                        path.lineToRelative(0.6F, -3.0F);
                        path.curveToRelative(1.3F, 1.5F, 3.3F, 2.5F, 5.5F, 2.5F);
                        path.verticalLineToRelative(-2.0F);
                        path.curveToRelative(-1.9F, 0.0F, -3.5F, -1.0F, -4.3F, -2.4F);
                        path.lineToRelative(-1.0F, -1.6F);
                        path.curveToRelative(-0.4F, -0.6F, -1.0F, -1.0F, -1.7F, -1.0F);
                        path.curveToRelative(-0.3F, 0.0F, -0.5F, 0.1F, -0.8F, 0.1F);
                        path.lineToRelative(-5.2F, 2.2F);
                        path.verticalLineToRelative(4.7F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-3.4F);
                        path.lineToRelative(1.8F, -0.7F);
                        path.lineToRelative(-1.6F, 8.1F);
                        path.lineToRelative(-4.9F, -1.0F);
                        path.lineToRelative(-0.4F, 2.0F);
                        path.lineToRelative(7.0F, 1.4F);
                        path.close();
                        VectorBuilder.addPath(builder, path.getNodes(), brush);
                        runIcon = builder.build();
                        com.bumptech.glide.d_2.h = runIcon;
                    }
                    // Position stat, last in the row, so SpaceBetween puts it at the end edge.
                    StatItems.statItem(positionLabel, white, positionText, runIcon, composerImpl, 48);
                    // These four closes end the stats row, the column, the row and the outer card
                    // column, matching the four nodes still open.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // Nothing relevant changed, so the composer skips this group and keeps what it
                    // emitted before.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Runs for any kind other than 0, which here means kind 1 from the second
                // constructor. The slots hold the Modifier, the visibility, the second list, the
                // FocusRequester and the two callbacks.
                Modifier composeModifier = (Modifier) owner;
                MessageVisibility visibility = (MessageVisibility) firstValue;
                List list = (List) secondValue;
                FocusRequester inputState = (FocusRequester) thirdValue;
                Function1 firstCallback = (Function1) fourthValue;
                Function1 secondCallback = (Function1) fifthValue;
                ((Integer) obj2).intValue();
                // Strings, both lists and both callbacks pass straight through. The child's
                // changed flags come from updateChangedFlags applied to a fixed value.
                CheerComposablesKt.MessageComposer(composeModifier, title, this.subtitle, visibility, items, list, inputState, firstCallback, secondCallback, (Composer) obj, WmByteToStringSelectionCreator.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Slot mapping for the message composer: visibility goes to firstValue, the second list to
     * secondValue, and items keeps its own slot.
     */
    public DraveRoComposable(Modifier composeModifier, String title, String subtitle, MessageVisibility visibility, List items, List others,
            FocusRequester inputState, Function1 firstCallback, Function1 secondCallback, int changed) {
        kind = 1;
        owner = composeModifier;
        this.title = title;
        this.subtitle = subtitle;
        firstValue = visibility;
        this.items = items;
        secondValue = others;
        thirdValue = inputState;
        fourthValue = firstCallback;
        fifthValue = secondCallback;
    }
}
