/*
 * Builds the composable content of a race-recap video screen as a Function2 over a Composer and
 * changed flags, and the mode decides what is emitted. Modes 0 and 1 emit their layout inline: a
 * root box holding the RecapPlayer, bound to the stored ExoPlayer and the two Function0 callbacks,
 * then a vertical-gradient overlay, images and a padded column of texts. Each layout node is
 * opened with startReusableNode and closed by a matching endNode. Any other mode hands off to
 * LearnMoreContent.RecapVideoContent. The four-argument constructor fixes the mode at 2, so only
 * the byte-marked constructor can reach the inline layouts.
 */
package app.recap;

import androidx.compose.material.d7;
import androidx.compose.material.Typography;
import androidx.compose.material.f7_2;
import androidx.compose.material.n2_2;
import androidx.compose.ui.layout.i_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.e_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.node.g_2;
import androidx.media3.exoplayer.ExoPlayer;

import app.collections.ListFactory;
import app.compose.bridge.ColorUtils;
import app.compose.bridge.ColorTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.lambda.SqlText;
import app.learnmore.LearnMoreContent;
import app.tracking.markers.HashUtils;
import app.ui.compose.SharedComposables;
import app.util.Preconditions;
import app.chat.db.ProgressDispatcher;

import app.compose.modifier.ModifierExtensions;
import app.theme.AppColors;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import font.FontWeight;

import foundation.BoxLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import icons.AppIcons;

import kotlin.Unit;

import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import modifier.AlignmentConstants;
import modifier.ContentAlignment;

import painting.ImagePainter;

import shapes.CornerShapes;

import ui.modifiers.BoxFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.Modifier2;
import ui.modifiers.ModifierFactory;
import ui.modifiers.ModifierDefaults;
import ui.modifiers.AlignmentFactory;
import ui.modifiers.Arrangements;
import ui.modifiers.RowFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.WeightModifier;

import brush.TextMeasure;

public final class RecapScreenLambda implements Function2 {
    /**
     * Handed to SharedComposables.RecapPlayer in modes 0 and 1, and to RecapVideoContent
     * otherwise.
     */
    public final ExoPlayer player;
    /**
     * Passed as the first callback after the player in every branch.
     */
    public final Function0 first;
    /**
     * Passed as the second callback after the player in every branch.
     */
    public final Function0 second;
    /**
     * 0 selects the banner layout, 1 selects the course-tag layout with Badge, and anything else
     * delegates.
     */
    public final int mode;

    public RecapScreenLambda(ExoPlayer exoPlayer, Function0 function0, Function0 function02, int i) {
        // The mode argument is ignored; this form always uses the default branch.
        this.mode = 2;
        this.player = exoPlayer;
        this.first = function0;
        this.second = function02;
    }

    /**
     * The changed argument must be a boxed Integer and the composer must be a ComposerImpl in
     * modes 0 and 1, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ExoPlayer exoPlayer = this.player;
        Function0 onBackClick = this.first;
        Function0 onLearnMoreClick = this.second;
        switch (this.mode) {
            case 0: {
                ComposerImpl composer2 = (ComposerImpl) composer;
                int changed2 = (Integer) changed;
                // shouldExecute receives false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives (2 & 3) = 2, so the composer may skip. With changed =
                // 3 or 0 the content is emitted.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    ContentAlignment alignment = AlignmentConstants.topStart;
                    MeasurePolicy boxRootPolicy = BoxFactory.measurePolicy(alignment, false);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its halves. For
                    // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Alignments fillMaxSize = Alignments.empty;
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer2, fillMaxSize);
                    androidx.compose.ui.node.h_2.L2.getClass();
                    f_2 nodeFactory = g_2.b;
                    // A new node is created only while the composer is inserting, and an existing
                    // one is reused on recomposition. This must come before the setters below,
                    // which write to whichever node is current.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    e_2 obj = g_2.g;
                    // The setters below write the measure policy, local map, key hash, view
                    // configuration and materialized Modifier into the current node under the g_2
                    // keys. Nested nodes later reuse these same keys.
                    ComposeUtilsKt.setValue(composer2, boxRootPolicy, obj);
                    e_2 defaultTargetSdkVersion = g_2.f;
                    ComposeUtilsKt.setValue(composer2, currentCompositionLocalMap, defaultTargetSdkVersion);
                    e_2 fillText = g_2.j;
                    ComposeUtilsKt.setInt(composer2, Integer.valueOf(compositeKeyHash), fillText);
                    androidx.compose.ui.node.d_2 getPixels = g_2.k;
                    ComposeUtilsKt.setViewConfiguration(composer2, getPixels);
                    e_2 mapRenderText = g_2.d;
                    ComposeUtilsKt.setValue(composer2, modifier, mapRenderText);
                    // The player is the first child of the root box, so the gradient, banner and
                    // column are all emitted after it in the same box.
                    SharedComposables.RecapPlayer(ModifierExtensions.shadow(ModifierFactory.fullSize, 7, null), exoPlayer, onBackClick, onLearnMoreClick, composer2, 0);
                    ModifierDefaults boxScope = ModifierDefaults.instance;
                    Modifier overlayRoot = boxScope.matchParentSize(fillMaxSize);
                    // The gradient fills the parent's size and runs between the two colors given
                    // here, one built from an int and one from a long.
                    Modifier centerRootWrapper = BoxLayout.brushBackground(overlayRoot, ProgressDispatcher.verticalGradient(ListFactory.listOf(new ColorTokens[]{new ColorTokens(ColorUtils.colorFromInt(597570)), new ColorTokens(ColorUtils.colorFromLong(4278787650L))})), null, 6);
                    BoxFactory.Box(centerRootWrapper, composer2, 0);
                    float padding = 16;
                    // The modifier chain is applied in this order: align centerEnd, full width at
                    // fraction 1.0, height 200, symmetric padding of 16 and 32, then shadow 1 with
                    // rectangleShape.
                    Modifier imageModifier = ModifierExtensions.shadow(Modifier2.paddingSymmetric(ModifierFactory.height(ModifierFactory.fillMaxWidth(boxScope.align(fillMaxSize, AlignmentConstants.centerEnd), 1.0f), 200), padding, 32), 1, ColorUtils.rectangleShape);
                    // The drawable goes through f4_2.s before being drawn. The flags combine
                    // ImagePainter.$stable with 0x6030, and 104 is passed as the final mask.
                    BoxLayout.Image(f4_2.s(R.drawable.ic_banner_race_results, 0, composer2), null, imageModifier, null, i_2.c, 0.0f, null, composer2, ImagePainter.$stable | 0x6030, 104);
                    Modifier overlayRoot2 = Modifier2.padding(boxScope.matchParentSize(fillMaxSize), padding);
                    // The column starts its own node group and stays open until the last endNode
                    // of this branch.
                    MeasurePolicy rootRow = AlignmentFactory.columnMeasurePolicy(Arrangements.top, AlignmentConstants.start, composer2, 0);
                    int compositeKeyHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, overlayRoot2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt.setValue(composer2, rootRow, obj);
                    ComposeUtilsKt.setValue(composer2, currentCompositionLocalMap3, defaultTargetSdkVersion);
                    // Nested nodes write the key hash and view configuration through
                    // SqlText.updateNode, with the same keys the root node set directly.
                    SqlText.updateNode(compositeKeyHash3, composer2, fillText, composer2, getPixels);
                    ComposeUtilsKt.setValue(composer2, modifier3, mapRenderText);
                    float f = 1.0f;
                    // The weight is the constant 1.0, so this check passes before the weighted
                    // Spacer is emitted.
                    if (!(f > 0.0f)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // A WeightModifier of 1.0 with its flag set to true comes before the pill and
                    // texts in the top-aligned column.
                    Modifier2.Spacer(composer2, new WeightModifier(1.0f, true));
                    // The pill box is built as colorSwatch01 background, 24 corner rounding, then
                    // symmetric padding of 12 and 4.
                    Modifier modifier4 = Modifier2.paddingSymmetric(BoxLayout.colorBackground(fillMaxSize, AppColors.colorSwatch01, CornerShapes.rounded(24)), 12, 4);
                    MeasurePolicy boxRootPolicy3 = BoxFactory.measurePolicy(alignment, false);
                    int compositeKeyHash4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposedModifierKt.materializeModifier(composer2, modifier4);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt.setValue(composer2, boxRootPolicy3, obj);
                    ComposeUtilsKt.setValue(composer2, currentCompositionLocalMap4, defaultTargetSdkVersion);
                    SqlText.updateNode(compositeKeyHash4, composer2, fillText, composer2, getPixels);
                    ComposeUtilsKt.setValue(composer2, modifier5, mapRenderText);
                    // The row nests inside the pill box, so the two endNode calls after the
                    // caption close the row first and then the pill.
                    MeasurePolicy row = RowFactory.rowMeasurePolicy(Arrangements.start, AlignmentConstants.centerVertically, composer2, 48);
                    int compositeKeyHash5 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap5 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier6 = ComposedModifierKt.materializeModifier(composer2, fillMaxSize);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt.setValue(composer2, row, obj);
                    ComposeUtilsKt.setValue(composer2, currentCompositionLocalMap5, defaultTargetSdkVersion);
                    SqlText.updateNode(compositeKeyHash5, composer2, fillText, composer2, getPixels);
                    ComposeUtilsKt.setValue(composer2, modifier6, mapRenderText);
                    // j2 is shared by the icon and the caption, so both are drawn in
                    // colorSwatch02.
                    Modifier modifier7 = ModifierFactory.size(fillMaxSize, 20);
                    long j2 = AppColors.colorSwatch02;
                    // The icon is sized 20 and receives j2 as its fourth argument.
                    n2_2.b(com.bumptech.glide.d_2.p(), null, modifier7, j2, composer2, 3504, 0);
                    String v = b5_2.v(composer2, R.string.video_recap);
                    d7.b(v, null, j2, 0L, FontWeight.bold, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(f7_2.b)).getCaption(), composer2, 196992, 0, 65498);
                    // This closes the row, and the next line closes the pill box. Moving either
                    // call would place the spacer and titles inside the pill.
                    composer2.endNode();
                    composer2.endNode();
                    Modifier2.Spacer(composer2, Modifier2.padding(fillMaxSize, 8));
                    long c2 = ColorTokens.white;
                    // The title text is fixed here and is not read from resources, unlike the pill
                    // caption.
                    d7.b("Personal race recap", null, c2, 0L, FontWeight.bold, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(f7_2.b)).getH3(), composer2, 196998, 0, 65498);
                    Modifier2.Spacer(composer2, Modifier2.padding(fillMaxSize, 4));
                    d7.b("Checkout your custom video recap.", null, c2, 0L, null, 0L, null, null, com.bumptech.glide.c_2.r(24), 0, false, 0, 0, null, ((Typography) composer2.consume(f7_2.b)).getBody2(), composer2, 390, 6, 64506);
                    // These two endNode calls close the column and then the root box, which
                    // balances the four startReusableNode calls in this branch.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    // If shouldExecute returned false, the group is skipped as a whole and its
                    // earlier content stays in place.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer3 = (ComposerImpl) composer;
                int changed3 = (Integer) changed;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    ContentAlignment alignment2 = AlignmentConstants.topStart;
                    // The root node setup matches mode 0, but with its own locals.
                    MeasurePolicy boxRootPolicy4 = BoxFactory.measurePolicy(alignment2, false);
                    int compositeKeyHash6 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap6 = composer3.getCurrentCompositionLocalMap();
                    Alignments fillMaxSize2 = Alignments.empty;
                    Modifier modifier8 = ComposedModifierKt.materializeModifier(composer3, fillMaxSize2);
                    androidx.compose.ui.node.h_2.L2.getClass();
                    f_2 nodeFactory2 = g_2.b;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    e_2 obj2 = g_2.g;
                    ComposeUtilsKt.setValue(composer3, boxRootPolicy4, obj2);
                    e_2 defaultTargetSdkVersion2 = g_2.f;
                    ComposeUtilsKt.setValue(composer3, currentCompositionLocalMap6, defaultTargetSdkVersion2);
                    e_2 fillText2 = g_2.j;
                    ComposeUtilsKt.setInt(composer3, Integer.valueOf(compositeKeyHash6), fillText2);
                    androidx.compose.ui.node.d_2 getPixels2 = g_2.k;
                    ComposeUtilsKt.setViewConfiguration(composer3, getPixels2);
                    e_2 mapRenderText2 = g_2.d;
                    ComposeUtilsKt.setValue(composer3, modifier8, mapRenderText2);
                    ModifierDefaults boxScope2 = ModifierDefaults.instance;
                    // Here the player uses matchParentSize on the box scope instead of fullSize,
                    // and then gets the same shadow of 7.
                    SharedComposables.RecapPlayer(ModifierExtensions.shadow(boxScope2.matchParentSize(fillMaxSize2), 7, null), exoPlayer, onBackClick, onLearnMoreClick, composer3, 0);
                    Modifier overlayRoot3 = boxScope2.matchParentSize(fillMaxSize2);
                    Modifier centerRootWrapper2 = BoxLayout.brushBackground(overlayRoot3, ProgressDispatcher.verticalGradient(ListFactory.listOf(new ColorTokens[]{new ColorTokens(ColorUtils.colorFromInt(597570)), new ColorTokens(ColorUtils.colorFromLong(4278787650L))})), null, 6);
                    BoxFactory.Box(centerRootWrapper2, composer3, 0);
                    // The value 40 serves twice: as the offset of the tag image and as the shadow
                    // value of the Box at 342.
                    float tagOffset = 40;
                    // Both images in this branch share these flags, but the tag image passes mask
                    // 120 and the tracx_plus image passes 124.
                    int imageFlags = ImagePainter.$stable | 0x30;
                    // The tag is aligned bottomCenter and then offset by 0 and 40, with a shadow
                    // of 3.
                    BoxLayout.Image(f4_2.s(R.drawable.race_course_tag, 0, composer3), null, ModifierExtensions.shadow(Modifier2.offset(boxScope2.align(fillMaxSize2, AlignmentConstants.bottomCenter), 0, tagOffset), 3, null), null, null, 0.0f, null, composer3, imageFlags, 120);
                    BoxFactory.Box(ModifierExtensions.shadow(boxScope2.matchParentSize(fillMaxSize2), tagOffset, null), composer3, 0);
                    // The padded column holds the title box, the description, a weighted spacer
                    // and the bottom row.
                    Modifier overlayRoot4 = Modifier2.padding(boxScope2.matchParentSize(fillMaxSize2), 16);
                    MeasurePolicy rootRow2 = AlignmentFactory.columnMeasurePolicy(Arrangements.top, AlignmentConstants.start, composer3, 0);
                    int compositeKeyHash8 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap8 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier10 = ComposedModifierKt.materializeModifier(composer3, overlayRoot4);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUtilsKt.setValue(composer3, rootRow2, obj2);
                    ComposeUtilsKt.setValue(composer3, currentCompositionLocalMap8, defaultTargetSdkVersion2);
                    SqlText.updateNode(compositeKeyHash8, composer3, fillText2, composer3, getPixels2);
                    ComposeUtilsKt.setValue(composer3, modifier10, mapRenderText2);
                    // This inner box holds the title and the Badge, and it is closed by the first
                    // endNode at 374.
                    MeasurePolicy boxRootPolicy6 = BoxFactory.measurePolicy(alignment2, false);
                    int compositeKeyHash9 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap9 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier11 = ComposedModifierKt.materializeModifier(composer3, fillMaxSize2);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUtilsKt.setValue(composer3, boxRootPolicy6, obj2);
                    ComposeUtilsKt.setValue(composer3, currentCompositionLocalMap9, defaultTargetSdkVersion2);
                    SqlText.updateNode(compositeKeyHash9, composer3, fillText2, composer3, getPixels2);
                    ComposeUtilsKt.setValue(composer3, modifier11, mapRenderText2);
                    // The title fills the box and carries an edge padding of 78 in the third of
                    // the four edge values. It shares the box with the Badge below.
                    d7.b(b5_2.v(composer3, R.string.tracx_plus_personal_race_recap_video_title), Modifier2.paddingEdges(ModifierFactory.fillMaxSize(fillMaxSize2, 1.0f), 0.0f, 0.0f, 78, 0.0f, 11), ColorTokens.white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(f7_2.b)).getH2(), composer3, 432, 0, 65528);
                    // The Badge is aligned topEnd in the title box, has height 70 and receives 14.
                    LearnMoreContent.Badge(boxScope2.align(ModifierFactory.height(fillMaxSize2, 70), AlignmentConstants.topEnd), 14, composer3, 48, 0);
                    composer3.endNode();
                    // The description is emitted after the title box closes, so it sits in the
                    // column and not in that box.
                    d7.b(HashUtils.spacedStringResource(fillMaxSize2, 4, composer3, R.string.tracx_plus_personal_race_recap_video_description, composer3), null, ColorTokens.white, 0L, null, 0L, null, null, com.bumptech.glide.c_2.r(24), 0, false, 0, 0, null, ((Typography) composer3.consume(f7_2.b)).getBody2(), composer3, 384, 6, 64506);
                    // f2 is 1.0 and is tested again at 396, so both weight checks pass.
                    double f2 = 1.0f;
                    if (!(f2 > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // The weighted spacer sits between the description and the bottom row inside
                    // the column.
                    Modifier2.Spacer(composer3, new WeightModifier(1.0f, true));
                    // The bottom row is given fillMaxSize at fraction 1.0 and centers its children
                    // vertically.
                    Modifier modifier12 = ModifierFactory.fillMaxSize(fillMaxSize2, 1.0f);
                    MeasurePolicy row2 = RowFactory.rowMeasurePolicy(Arrangements.start, AlignmentConstants.centerVertically, composer3, 48);
                    int compositeKeyHash10 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap10 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier13 = ComposedModifierKt.materializeModifier(composer3, modifier12);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUtilsKt.setValue(composer3, row2, obj2);
                    ComposeUtilsKt.setValue(composer3, currentCompositionLocalMap10, defaultTargetSdkVersion2);
                    SqlText.updateNode(compositeKeyHash10, composer3, fillText2, composer3, getPixels2);
                    ComposeUtilsKt.setValue(composer3, modifier13, mapRenderText2);
                    if (!(f2 > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // This second weighted spacer is the first child of the row, ahead of the
                    // image, text and icon.
                    Modifier2.Spacer(composer3, new WeightModifier(1.0f, true));
                    BoxLayout.Image(f4_2.s(R.drawable.tracx_plus, 0, composer3), null, null, null, null, 0.0f, null, composer3, imageFlags, 124);
                    // This call differs from the description call by passing new TextMeasure(6)
                    // and using a mask of 63994 instead of 64506.
                    d7.b(HashUtils.spacedStringResource(fillMaxSize2, 4, composer3, R.string.view_your_race_recap_video, composer3), null, ColorTokens.white, 0L, null, 0L, null, new TextMeasure(6), com.bumptech.glide.c_2.r(24), 0, false, 0, 0, null, ((Typography) composer3.consume(f7_2.b)).getBody2(), composer3, 384, 6, 63994);
                    Modifier2.Spacer(composer3, Modifier2.padding(fillMaxSize2, 4));
                    // The trailing icon is drawn white, which matches the row text.
                    n2_2.b(AppIcons.trailingIcon(), null, null, ColorTokens.white, composer3, 3120, 4);
                    // These three endNode calls close the row, the column and the root box in that
                    // order, which balances the four node starts in this branch.
                    composer3.endNode();
                    composer3.endNode();
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();
                // All content here comes from RecapVideoContent, called with updateChangedFlags(1)
                // and the stored player and callbacks.
                LearnMoreContent.RecapVideoContent(exoPlayer, onBackClick, onLearnMoreClick, composer4, ComposeUtilsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Unlike the constructor at 188, this one keeps the given mode. The byte parameter only makes
     * its signature different and its value is not read.
     */
    public RecapScreenLambda(ExoPlayer exoPlayer, Function0 function0, Function0 function02, int i, byte marker) {
        this.mode = i;
        this.player = exoPlayer;
        this.first = function0;
        this.second = function02;
    }
}
