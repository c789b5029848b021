/*
 * Draws a weather score card in Compose as a function of a composer and its changed flags,
 * returning Unit. The variant field picks the path. Variant 0 lays out a padded column holding
 * three parts: a header row with the score title and a sport dropdown, a slider from 0 to 10
 * placed at the score, and a row of three scale labels. Variant 1 calls ListFactory.weatherScore
 * again with the same stored values, so the card can be redrawn on recomposition. Every layout
 * node and replaceable group opened while drawing is closed in reverse order, so added calls must
 * keep those pairs balanced.
 */
package app.weather.forecast;

import androidx.compose.foundation.text.selection.r1_2;

import androidx.compose.material.d7;
import androidx.compose.material.Typography;
import androidx.compose.material.f7_2;
import androidx.compose.material.g2_2;
import androidx.compose.material.Colors;
import androidx.compose.material.t0_2;
import androidx.compose.material.y0_2;
import androidx.compose.material.R0_2Kt;

import androidx.compose.ui.node.f_2;
import androidx.compose.ui.node.g_2;

import app.compose.bridge.ColorProvider;
import app.compose.bridge.ColorTokens;
import app.compose.bridge.ColorUtils;

import app.event.model.DropdownItemWithIcon;

import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import app.generated.ComposerDefaults;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.lambda.SqlText;

import app.ui.compose.ScreenState;
import app.ui.compose.SharedComposables;

import dagger.hilt.internal.Preconditions;

import com.google.android.gms.internal.measurement.b5_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import compose.runtime.support.ComposeRuntimeUtils;

import app.maps.ComposeLambdaDispatcher;

import ranges.FloatRange;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import ui.modifiers.AlignmentHolder;
import ui.modifiers.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.ModifierFactory;
import ui.modifiers.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import ui.modifiers.WeightParams;

import widgets.ListFactory;

import nu.veldezo.event_core.feature.weather.WeatherForecastSport;

import slider.ScoreSlider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import palette.ColorState;
import slider.SliderColors;

import track.SliderSteps;

import theme.ColorDefaults;

/**
 * Instances are handed to the composer as content lambdas, and which drawing path runs depends
 * only on the constructor used.
 */
public final class WeatherScoreContent implements Function2 {
    // 0 draws the score card, 1 restarts it on recomposition
    public final int variant;
    /**
     * Packed color value captured into the lambda that is built for the slider.
     */
    public final long color;
    /**
     * Shown in the title and used as the slider position: a score of 7 gives a title ending in ":
     * 7" and a slider value of 7.0 on the 0 to 10 range.
     */
    public final int score;
    /**
     * Receives the chosen sport; it is wrapped in a remembered selection callback that is rebuilt
     * only when this reference or the sports list changes.
     */
    public final Function1 onSportSelected;
    /**
     * Its position in sports marks the dropdown's current entry; when it is absent, indexOf yields
     * -1.
     */
    public final WeatherForecastSport selectedSport;
    /**
     * Sports offered in the dropdown, in display order; each one becomes one labelled item with an
     * icon.
     */
    public final List sports;

    /**
     * Builds the restart variant (1). The flags argument is not stored, and the field values match
     * those of the drawing constructor, so the restart draws the same card.
     */
    public WeatherScoreContent(int score, long color, Function1 onSportSelected, WeatherForecastSport selectedSport, List sports, int flags) {
        this.variant = 1;
        this.score = score;
        this.sports = sports;
        this.selectedSport = selectedSport;
        this.onSportSelected = onSportSelected;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // variant is final, so each instance always takes the same branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl = composer;
                // When the two low bits of the changed flags equal 2 (for example, flags 2 give 2
                // & 3 == 2), the first argument is false and the composer may skip this group; a
                // skip returns at once without touching any nodes.
                if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Alignments alignments = Alignments.INSTANCE;
                // Outer column: header row, score slider and scale labels
                Modifier paddedModifier = ModifierFactory.padding(alignments, 16);
                // Column policy: children are stacked from the top and aligned to the start edge.
                MeasurePolicy columnPolicy = BoxLayout.measurePolicy(AlignmentHolder.top, Alignment.Companion.getStart(), composerImpl, 0);
                // The key hash, local map and materialized modifier are read before the node
                // starts, so they belong to this call site and not to the child node.
                int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                f_2 nodeFactory = g_2.b;
                // On first composition a new layout node is created, and on recomposition the
                // existing one is reused; both cases then set the policy, locals, key and modifier
                // below in the same order.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtilsKt.set(composerImpl, columnPolicy, g_2.g);
                ComposeUtilsKt.set(composerImpl, columnLocals, g_2.f);
                ComposeUtilsKt.setKeyHash(composerImpl, Integer.valueOf(columnKeyHash), g_2.j);
                ComposeUtilsKt.apply(composerImpl, g_2.k);
                ComposeUtilsKt.set(composerImpl, columnModifier, g_2.d);
                // Header row: score title and sport chooser
                Modifier headerWidth = SizeKt.fillMaxWidth(alignments, 1.0f);
                // The header row spreads its children to both edges and centers them vertically.
                MeasurePolicy headerPolicy = RowLayout.measurePolicy(AlignmentHolder.spaceBetween, Alignment.Companion.getCenterVertically(), composerImpl, 54);
                int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier headerModifier = ComposedModifierKt.materializeModifier(composerImpl, headerWidth);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtilsKt.set(composerImpl, headerPolicy, g_2.g);
                ComposeUtilsKt.set(composerImpl, headerLocals, g_2.f);
                // A single call covers the key-hash update and apply step, which the column and
                // the label row do with separate setKeyHash and apply calls.
                SqlText.updateCompoundKeyHash(headerKeyHash, composerImpl, g_2.j, composerImpl, g_2.k);
                ComposeUtilsKt.set(composerImpl, headerModifier, g_2.d);
                if (!(1.0f > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // A weight of 1 with the fill flag set, used as the title's modifier; the check
                // above rejects any weight that is not greater than zero.
                WeightParams weightElement = new WeightParams(1.0f, true);
                // The title is the localized running_score text, a colon and the score; a score of
                // 8 gives "<text>: 8".
                String title = b5_2.v(composerImpl, R.string.running_score) + ": " + this.score;
                Typography titleTypography = composerImpl.consume(f7_2.b);
                // Title text in the theme's body1 style, with the weight element as its modifier.
                d7.b(title, weightElement, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTypography.getBody1(), composerImpl, 0, 0, 65532);
                // The replace group keeps the per-sport string lookups in one group, so the
                // composer can match them across recompositions even when the list length changes.
                composerImpl.startReplaceGroup(-642107130);
                List<WeatherForecastSport> list = this.sports;
                // The output list is presized from the sports list and receives one
                // DropdownItemWithIcon per sport, holding its localized name and its icon id.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                for (WeatherForecastSport weatherForecastSport : list) {
                    arrayList.add(new DropdownItemWithIcon(b5_2.v(composerImpl, weatherForecastSport.getStringRes()), weatherForecastSport.getResId()));
                }
                composerImpl.endReplaceGroup();
                ScreenState screenState = new ScreenState(arrayList);
                WeatherForecastSport selected = this.selectedSport;
                // indexOf returns -1 when the selected sport is not in the list, and that value is
                // passed to the dropdown unchanged.
                int selectedIndex = list.indexOf(selected);
                Function1 function1 = this.onSportSelected;
                // The non-short-circuit | runs both change checks, so each one records its value
                // in the composer's slot table.
                boolean invalid = composerImpl.changed(function1) | composerImpl.changedInstance(list);
                Object onSelect = composerImpl.rememberedValue();
                // The selection callback is rebuilt on first composition (the empty sentinel) or
                // when the callback or the list instance changes; otherwise the remembered one is
                // reused, so the dropdown receives a stable object.
                if (invalid || onSelect == ComposerDefaults.empty) {
                    onSelect = new BackCallbackOwner(list, function1);
                    composerImpl.updateRememberedValue(onSelect);
                }
                // The dropdown gets the items, the remembered callback and the selected index; its
                // item content lambda is remembered under a fixed key and captures the selected
                // sport.
                SharedComposables.chooserDropdown(null, screenState, (Function1) onSelect, selectedIndex, (kotlin.jvm.functions.Function3) ComposeRuntimeUtils.rememberLambdaInstance(-276627576, new r1_2(13, selected), composerImpl), composerImpl, 24576, 1);
                // Closes the header row node; the column stays open for the slider and the labels.
                composerImpl.endNode();
                // Score slider from 0 to 10
                float scoreValue = this.score;
                // 10 steps over the range 0 to 10, both passed to the slider together.
                float steps = 10;
                FloatRange range = new FloatRange(0.0f, 10.0f);
                ColorProvider thumbProvider = ListFactory.defaultProvider();
                // The thumb and active track colors come from the default provider with a packed
                // value of zero.
                ColorState thumbColor = new ColorState(0L, thumbProvider, 1);
                ColorProvider trackProvider = ListFactory.defaultProvider();
                ColorState activeTrackColor = new ColorState(0L, trackProvider, 1);
                // Each startReplaceableGroup below is matched by an endReplaceableGroup before the
                // next color is built, and this outer group closes only after SliderColors is
                // assembled, so the pairs must stay nested in this order.
                composerImpl.startReplaceableGroup(-920795083);
                long defaultColor = ColorDefaults.defaultColor;
                ColorState defaultColorState = new ColorState(defaultColor, null, 2);
                composerImpl.startReplaceableGroup(660278331);
                ProvidableCompositionLocal colorsLocal = t0_2.a;
                // Color read from the current Colors; it is the base for the disabled thumb and
                // disabled active track colors.
                long onSurface = R0_2Kt.e((Colors) composerImpl.consume(colorsLocal));
                long contentColor = ColorUtils.packed(composerImpl.consume(y0_2.a));
                if (R0_2Kt.i((Colors) composerImpl.consume(colorsLocal))) {
                    ColorUtils.luminance(contentColor);
                } else {
                    ColorUtils.luminance(contentColor);
                }
                // Disabled thumb: that base color at alpha 0.38, composited over a second color
                // taken from the same Colors.
                long disabledThumb = ColorUtils.compositeOver(ColorTokens.withAlpha(onSurface, 0.38f, 14), R0_2Kt.h((Colors) composerImpl.consume(colorsLocal)));
                composerImpl.endReplaceableGroup();
                ColorState disabledThumbColor = new ColorState(disabledThumb, null, 2);
                composerImpl.startReplaceableGroup(-1360361908);
                // The disabled active track uses the same base color at 0.32, and the disabled
                // inactive track then applies 0.12 to that result.
                long disabledActive = ColorTokens.withAlpha(R0_2Kt.e(composerImpl.consume(t0_2.a)), 0.32f, 14);
                composerImpl.endReplaceableGroup();
                ColorState disabledActiveColor = new ColorState(disabledActive, null, 2);
                long disabledInactive = ColorTokens.withAlpha(disabledActiveColor.color, 0.12f, 14);
                ColorState disabledInactiveColor = new ColorState(disabledInactive, null, 2);
                composerImpl.startReplaceableGroup(1933186144);
                // Active ticks come from the active track color passed through t0_2.b at 0.54, and
                // inactive ticks come from the active track color directly at 0.54; each of the
                // two disabled tick colors applies 0.12 to an earlier result.
                long activeTick = ColorTokens.withAlpha(t0_2.b(activeTrackColor.color, composerImpl), 0.54f, 14);
                composerImpl.endReplaceableGroup();
                ColorState activeTickColor = new ColorState(activeTick, null, 2);
                composerImpl.startReplaceableGroup(-735732549);
                long inactiveTick = ColorTokens.withAlpha(activeTrackColor.color, 0.54f, 14);
                composerImpl.endReplaceableGroup();
                ColorState inactiveTickColor = new ColorState(inactiveTick, null, 2);
                composerImpl.startReplaceableGroup(-463165116);
                long disabledActiveTick = ColorTokens.withAlpha(activeTickColor.color, 0.12f, 14);
                composerImpl.endReplaceableGroup();
                ColorState disabledActiveTickColor = new ColorState(disabledActiveTick, null, 2);
                composerImpl.startReplaceableGroup(52533439);
                long disabledInactiveTick = ColorTokens.withAlpha(disabledInactiveColor.color, 0.12f, 14);
                composerImpl.endReplaceableGroup();
                ColorState disabledInactiveTickColor = new ColorState(disabledInactiveTick, null, 2);
                // Every argument is a ColorState, so the compiler cannot catch a reordering; the
                // order here is the default state, disabled thumb, active track, disabled active,
                // thumb, disabled inactive, then the four tick colors.
                SliderColors sliderColors = new SliderColors(defaultColorState, disabledThumbColor, activeTrackColor, disabledActiveColor, thumbColor, disabledInactiveColor, activeTickColor, inactiveTickColor, disabledActiveTickColor, disabledInactiveTickColor);
                composerImpl.endReplaceableGroup();
                ColorProvider stepsProvider = ListFactory.defaultProvider();
                SliderSteps sliderSteps = new SliderSteps(2, stepsProvider);
                Object onValueChange = composerImpl.rememberedValue();
                // The value-change callback is created on first composition and then kept, because
                // nothing here replaces it afterwards.
                if (onValueChange == ComposerDefaults.empty) {
                    onValueChange = new ComposeLambdaDispatcher(6);
                    composerImpl.updateRememberedValue(onValueChange);
                }
                Function2 valueChangeCallback = (Function2) onValueChange;
                long sliderColor = this.color;
                // The slider shows the score as a float; the lambda under key 1319825325 captures
                // this instance's color and is remembered across recompositions.
                ScoreSlider.content(null, scoreValue, valueChangeCallback, false, range, steps, sliderColors, sliderSteps, false, ComposeRuntimeUtils.rememberLambdaInstance(1319825325, new g2_2(sliderColor, 1), composerImpl), composerImpl, 12583296);
                // Scale labels below the slider
                Modifier labelsWidth = SizeKt.fillMaxWidth(alignments, 1.0f);
                // The label row is spaced to both edges and aligned to the top.
                MeasurePolicy labelsPolicy = RowLayout.measurePolicy(AlignmentHolder.spaceBetween, Alignment.Companion.getTop(), composerImpl, 6);
                int labelsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap labelsLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier labelsModifier = ComposedModifierKt.materializeModifier(composerImpl, labelsWidth);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtilsKt.set(composerImpl, labelsPolicy, g_2.g);
                ComposeUtilsKt.set(composerImpl, labelsLocals, g_2.f);
                ComposeUtilsKt.setKeyHash(composerImpl, Integer.valueOf(labelsKeyHash), g_2.j);
                ComposeUtilsKt.apply(composerImpl, g_2.k);
                ComposeUtilsKt.set(composerImpl, labelsModifier, g_2.d);
                // Three labels from left to right, suboptimal, moderate and optimal, all in
                // subtitle2 style; with space-between, the first sits at the start and the last at
                // the end.
                String suboptimalLabel = b5_2.v(composerImpl, R.string.suboptimal);
                Typography labelTypography = composerImpl.consume(f7_2.b);
                d7.b(suboptimalLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelTypography.getSubtitle2(), composerImpl, 0, 0, 65534);
                d7.b(b5_2.v(composerImpl, R.string.moderate), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl.consume(f7_2.b).getSubtitle2(), composerImpl, 0, 0, 65534);
                d7.b(b5_2.v(composerImpl, R.string.optimal), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl.consume(f7_2.b).getSubtitle2(), composerImpl, 0, 0, 65534);
                // Closes the label row first and then the outer column, the reverse of the order
                // in which they were opened.
                composerImpl.endNode();
                composerImpl.endNode();
                return Unit.INSTANCE;
            default:
                // Restart path: getClass throws if the flags are null, and the card is then
                // redrawn through ListFactory.weatherScore with the stored values and
                // updateChangedFlags(1).
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ListFactory.weatherScore(this.score, this.color, this.onSportSelected, this.selectedSport, this.sports, composer3, ComposeUtilsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Drawing constructor (variant 0). Its argument order differs from the restart constructor's:
     * sports comes before selectedSport, and color comes last.
     */
    public WeatherScoreContent(int score, List sports, WeatherForecastSport selectedSport, Function1 onSportSelected, long color) {
        this.variant = 0;
        this.score = score;
        this.sports = sports;
        this.selectedSport = selectedSport;
        this.onSportSelected = onSportSelected;
        this.color = color;
    }
}
