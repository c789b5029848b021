/*
 * Packs eight Compose content or restart lambdas into one Function2 class, selected by variant,
 * each reading a data object, an extra object and a boolean flag. Variant 0 keeps a remembered
 * mutable state and provides app typography around the update header. Variants 1, 4 and 6 and the
 * default branch re-invoke a composable with a fixed changed mask. Variant 2 lays out a statistics
 * row node by hand, variant 3 wires a subscribe view model's actions into the purchase screen, and
 * variant 5 shows a modal sheet. Callers must pair each variant with matching data and extra
 * types, because invoke casts them and a mismatch throws ClassCastException.
 */
package app.timeline;

import androidx.compose.material.d7;
import androidx.compose.material.Typography;
import androidx.compose.material.f7_2;
import androidx.compose.material.x3_2;
import androidx.compose.ui.text.TextStyle;

import app.ui.DispatchingThunk;
import animation.AnimationSpecs;
import brush.BrushSpec;
import app.compose.bridge.ColorTokens;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.w3_2;
import app.compare.DispatchFunctionReference;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.runtime.support.ComposeRuntimeUtils;
import app.mibenix.MibenixUi;
import font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.helpers.CommonHelpers;
import java.time.ZonedDateTime;
import java.util.List;
import kotlin.Unit;
import app.lambda.DispatchLambda;
import androidx.compose.foundation.layout.Arrangement;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.ModifierFactory;
import app.event.model.PurchaseOption;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.TimelineHeaderComponent;
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment;
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType;
import reflect.FunctionRef;
import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import app.generated.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import app.generated.MutableValueHolder;
import app.generated.NullableSlotFactory;
import sheets.BottomSheets;
import sheets.SheetConfig;
import sheets.SheetState;
import sheets.SheetStates;
import statistics.StatisticsCards;
import app.billing.PlusPurchaseKt;
import app.billing.PurchaseViewModel;
import billing.TracxPlusSubscribeScreenUiState;
import app.theme.AppTypography;
import app.tracking.ReceiverActionFunction;
import app.units.convert.ConvertedValue;

public final class TimelineComposeLambda implements Function2 {
    public final int variant;
    public final Object data;
    public final Object extra;
    public final boolean flag;


    /**
     * Variant is the last argument, and the function-typed second object is stored as extra; case
     * 4, for instance, expects a ZonedDateTime as data and a Function0 here.
     */
    public TimelineComposeLambda(Object obj, boolean z, kotlin.Function obj2, int i, int i2) {
        this.variant = i2;
        this.data = obj;
        this.flag = z;
        this.extra = obj2;
    }

    public TimelineComposeLambda(Object obj, Object obj2, boolean z, int i2) {
        this.variant = i2;
        this.data = obj;
        this.extra = obj2;
        this.flag = z;
    }

    /**
     * Fixes variant 1, so the StatisticsCard restart path receives a Modifier as data and a
     * Statistics as extra.
     */
    public TimelineComposeLambda(Modifier modifier, TimelineHeaderComponent.Statistics statistics, boolean z, int i) {
        this.variant = 1;
        this.data = modifier;
        this.extra = statistics;
        this.flag = z;
    }

    /**
     * Fills the same fields as the other generic constructors but takes the flag first; invoke
     * reads the fields the same way whichever constructor built the object.
     */
    public TimelineComposeLambda(boolean z, Object map, Object map2, int i2) {
        this.variant = i2;
        this.flag = z;
        this.data = map;
        this.extra = map2;
    }

    /**
     * Fixes variant 7, which matches no case label, so invoke takes the default branch and hands
     * the list and the Function1 to w3_2.a.
     */
    public TimelineComposeLambda(boolean z, List list, Function1 function1, int i) {
        this.variant = 7;
        this.flag = z;
        this.data = list;
        this.extra = function1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:

                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the mask equal 2 when the caller reports no change; only
                // then may shouldExecute skip the body, and skipToGroupEnd keeps the slot table
                // aligned.
                boolean z = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i2)) {
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The state is created only on the first composition, when the slot holds the
                    // Empty sentinel. It is not keyed on the holder, so a later change to
                    // initialValue does not reset it, and the state keeps whatever was last
                    // written to it.
                    if (rememberedValue == ComposerDefaults.Empty) {
                        rememberedValue = ComposeUtilsKt.mutableStateOf(((ComposeViewHolder) this.data).initialValue);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    MutableValueHolder stateHolder = (MutableValueHolder) rememberedValue;
                    // The header type, holder, flag and remembered state are captured by an x3_2
                    // content lambda, remembered under a fixed key and passed as the content of
                    // ProvideAppTypography.
                    AppTypography.ProvideAppTypography(null, false, null, ComposeRuntimeUtils.rememberLambdaInstance(-1659883104, new x3_2((UpdateHeaderType) this.extra, (ComposeViewHolder) this.data, this.flag, stateHolder), composerImpl), composerImpl, 3072, 7);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:

                Modifier modifier = (Modifier) this.data;
                TimelineHeaderComponent.Statistics stats = (TimelineHeaderComponent.Statistics) this.extra;
                ((Integer) obj2).getClass();
                // Restart path for StatisticsCard. The Integer is only null-checked, and a mask of
                // 1 replaces the caller's, forcing the card to recompose with the stored modifier,
                // statistics and flag.
                int updateChangedFlags = ComposeUtilsKt.updateChangedFlags(1);
                StatisticsCards.StatisticsCard(modifier, stats, this.flag, (Composer) obj, updateChangedFlags);
                break;
            case 2:

                String string = (String) this.data;
                ConvertedValue convertedValue = (ConvertedValue) this.extra;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();

                boolean z2 = (intValue2 & 3) != 2;
                int i3 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z2, i3)) {

                    // Case 2 emits a row node directly. Before the node starts, it gathers a row
                    // measure policy with start arrangement and vertical centering, the composite
                    // key hash, the current composition locals and a materialized modifier.
                    MeasurePolicy rowMeasurementHelper = LayoutFactory.rowPolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl2, 0);
                    int hashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl2, Alignments.Companion);
                    androidx.compose.ui.node.h_2.L2.getClass();

                    androidx.compose.ui.node.f_2 factory = androidx.compose.ui.node.g_2.b;

                    // startReusableNode must be matched by the endNode below. While inserting, a
                    // new node is created from the factory; otherwise the existing node is reused.
                    // The update calls that follow hand the node its policy, locals, key hash and
                    // modifier.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(factory);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUtilsKt.updateValue(composerImpl2, rowMeasurementHelper, androidx.compose.ui.node.g_2.g);
                    ComposeUtilsKt.updateValue(composerImpl2, currentCompositionLocalScope, androidx.compose.ui.node.g_2.f);

                    ComposeUtilsKt.updateInt(composerImpl2, hashCode, androidx.compose.ui.node.g_2.j);
                    ComposeUtilsKt.updateNoValue(composerImpl2, androidx.compose.ui.node.g_2.k);
                    ComposeUtilsKt.updateValue(composerImpl2, materialize, androidx.compose.ui.node.g_2.d);


                    // The title and the value each receive a weight modifier of 1.0f on the same
                    // row.
                    Modifier alignmentmodifier = ModifierFactory.weight(Alignments.Companion, 1.0f);

                    androidx.compose.runtime.ProvidableCompositionLocal<Typography> nullableSlot = f7_2.b;
                    TextStyle statisticstitle = composerImpl2.consume(nullableSlot).getCaption();

                    // The flag picks the Selected or Unselected color token for both texts. Both
                    // texts use the caption style from the typography local, which is read
                    // separately before each text.
                    d7.b(string, alignmentmodifier, this.flag ? ColorTokens.Selected : ColorTokens.Unselected, com.bumptech.glide.c_2.r(10), FontWeight.Normal, 0L, null, BrushSpec.of(3), 0L, 0, false, 0, 0, null, statisticstitle, composerImpl2, 199728, 0, 64976);
                    Modifier modifier2 = ModifierFactory.weight(Alignments.Companion, 1.0f);
                    // The value text is built from ConvertedValue.formatNumber, a literal space
                    // and the unit field of the same converted value.
                    String valueText = CommonHelpers.concatThreeStrings(ConvertedValue.formatNumber(convertedValue), " ", convertedValue.unit);
                    TextStyle statisticsvalue = composerImpl2.consume(nullableSlot).getCaption();
                    long r = com.bumptech.glide.c_2.r(10);

                    d7.b(valueText, modifier2, this.flag ? ColorTokens.Selected : ColorTokens.Unselected, r, FontWeight.Normal, 0L, null, BrushSpec.of(3), 0L, 0, false, 0, 0, null, statisticsvalue, composerImpl2, 199728, 0, 64976);
                    // Closes the node opened by startReusableNode; an early return between the two
                    // would leave the composer's node stack unbalanced.
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 3:

                TracxPlusSubscribeScreenUiState uiState = (TracxPlusSubscribeScreenUiState) this.data;
                TracxPlusSubscribeFragment fragment = (TracxPlusSubscribeFragment) this.extra;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                boolean z3 = (intValue3 & 3) != 2;
                int i4 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(z3, i4)) {
                    // Options and the current selection are read straight from the UI state on
                    // each execution; only the callbacks below are remembered.
                    List<PurchaseOption> availableOptions = uiState.availablePurchaseOptions;
                    PurchaseOption selectedOption = uiState.selectedPurchaseOption;

                    PurchaseViewModel subscribeViewModel = fragment.getSubscribeViewModel();
                    // Each callback is remembered in its own slot and rebuilt when the fragment's
                    // subscribe view model instance changes, or on first composition. Slots are
                    // read in sequence, so these remember blocks must keep the same order and
                    // count on every pass.
                    boolean changed = composerImpl3.changedInstance(subscribeViewModel);
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    if (changed || rememberedValue2 == ComposerDefaults.Empty) {
                        // Each function reference carries the name and JVM signature of the view
                        // model method it targets; here that is onPurchaseOptionSelected, taking
                        // one purchase option and returning void.
                        DispatchFunctionReference selectOptionAction = new DispatchFunctionReference(1, subscribeViewModel, PurchaseViewModel.class, "onPurchaseOptionSelected", "onPurchaseOptionSelected(Lnu/veldezo/event_core/data/model/TracxPlusPurchaseOption;)V", 0, 15);
                        composerImpl3.updateRememberedValue(selectOptionAction);
                        rememberedValue2 = selectOptionAction;
                    }
                    FunctionRef functionRef2 = (FunctionRef) rememberedValue2;

                    PurchaseViewModel subscribeViewModel2 = fragment.getSubscribeViewModel();
                    boolean changed2 = composerImpl3.changedInstance(subscribeViewModel2);
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (changed2 || rememberedValue3 == ComposerDefaults.Empty) {
                        ReceiverActionFunction buyProductAction = new ReceiverActionFunction(0, subscribeViewModel2, PurchaseViewModel.class, "buyProduct", "buyProduct()V", 0, 3);
                        composerImpl3.updateRememberedValue(buyProductAction);
                        rememberedValue3 = buyProductAction;
                    }
                    FunctionRef functionRef3 = (FunctionRef) rememberedValue3;


                    PurchaseViewModel subscribeViewModel3 = fragment.getSubscribeViewModel();
                    boolean changed3 = composerImpl3.changedInstance(subscribeViewModel3);
                    Object rememberedValue4 = composerImpl3.rememberedValue();
                    if (changed3 || rememberedValue4 == ComposerDefaults.Empty) {
                        ReceiverActionFunction getPlusAction = new ReceiverActionFunction(0, subscribeViewModel3, PurchaseViewModel.class, "onGetTracxPlusClicked", "onGetTracxPlusClicked()V", 0, 4);
                        composerImpl3.updateRememberedValue(getPlusAction);
                        rememberedValue4 = getPlusAction;
                    }
                    FunctionRef functionRef4 = (FunctionRef) rememberedValue4;

                    boolean z4 = uiState.isPurchaseOptionsBottomSheetVisible;

                    PurchaseViewModel subscribeViewModel4 = fragment.getSubscribeViewModel();
                    boolean changed4 = composerImpl3.changedInstance(subscribeViewModel4);
                    Object rememberedValue5 = composerImpl3.rememberedValue();
                    if (changed4 || rememberedValue5 == ComposerDefaults.Empty) {
                        DispatchFunctionReference bottomSheetToggle = new DispatchFunctionReference(1, subscribeViewModel4, PurchaseViewModel.class, "togglePurchaseOptionsBottomSheetVisibility", "togglePurchaseOptionsBottomSheetVisibility(Z)V", 0, 16);
                        composerImpl3.updateRememberedValue(bottomSheetToggle);
                        rememberedValue5 = bottomSheetToggle;
                    }
                    FunctionRef functionRef5 = (FunctionRef) rememberedValue5;


                    // The learn-more action and the dismiss thunk are keyed on the fragment
                    // instance rather than the view model, because the fragment is what they are
                    // built around.
                    boolean changed5 = composerImpl3.changedInstance(fragment);
                    Object rememberedValue6 = composerImpl3.rememberedValue();
                    if (changed5 || rememberedValue6 == ComposerDefaults.Empty) {
                        ReceiverActionFunction learnMoreAction = new ReceiverActionFunction(0, fragment, TracxPlusSubscribeFragment.class, "navigateToTracxPlusLearnMore", "navigateToTracxPlusLearnMore()V", 0, 5);
                        composerImpl3.updateRememberedValue(learnMoreAction);
                        rememberedValue6 = learnMoreAction;
                    }
                    FunctionRef functionRef6 = (FunctionRef) rememberedValue6;

                    // The remembered references are cast to Function1 or Function0 to match the
                    // arity of their targets: one argument for option selection and sheet
                    // toggling, none for buying.
                    Function1 selectOptionCallback = (Function1) functionRef2;
                    Function0 buyProductCallback = (Function0) functionRef3;
                    Function1 bottomSheetCallback = (Function1) functionRef5;


                    boolean changed6 = composerImpl3.changedInstance(fragment);
                    Object rememberedValue7 = composerImpl3.rememberedValue();
                    if (changed6 || rememberedValue7 == ComposerDefaults.Empty) {
                        DispatchingThunk dismissAction = new DispatchingThunk(8, fragment);
                        composerImpl3.updateRememberedValue(dismissAction);
                        rememberedValue7 = dismissAction;
                    }
                    Function0 dismissCallback = (Function0) rememberedValue7;

                    Function0 getPlusCallback = (Function0) functionRef4;
                    Function0 learnMoreCallback = (Function0) functionRef6;


                    boolean z_2 = this.flag;
                    // this.flag and the UI state's bottom-sheet visibility are passed to
                    // PurchasePlusScreen as two separate booleans.
                    PlusPurchaseKt.PurchasePlusScreen(null, availableOptions, selectedOption, selectOptionCallback, buyProductCallback, z_2, z4, bottomSheetCallback, dismissCallback, getPlusCallback, learnMoreCallback, composerImpl3, 0, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 4:

                ZonedDateTime zonedDateTime = (ZonedDateTime) this.data;
                Function0 function0 = (Function0) this.extra;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Restart path with a fixed mask of 1; the date, flag and callback are passed to
                // f4_2.e as stored.
                int updateChangedFlags2 = ComposeUtilsKt.updateChangedFlags(1);
                f4_2.e(zonedDateTime, this.flag, function0, composer4, updateChangedFlags2);
                break;
            case 5:

                Profile profile = (Profile) this.data;
                Function0 function02 = (Function0) this.extra;
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                boolean z5 = (intValue4 & 3) != 2;
                int i5 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                if (composerImpl4.shouldExecute(z5, i5)) {
                    // The sheet config and sheet state are each built from their own
                    // AnimationSpecs.defaultSpec result, and the flag goes to ModalSheet as its
                    // first argument.
                    SheetConfig rememberSheetConfig = SheetStates.rememberSheetConfig(AnimationSpecs.defaultSpec(0, 7, null), 2);
                    SheetState rememberSheetState = SheetStates.rememberSheetState(AnimationSpecs.defaultSpec(0, 7, null), 2);
                    boolean z_3 = this.flag;
                    // The sheet content is a variant-9 DispatchLambda over the profile and
                    // callback, remembered under a fixed key so that recomposition reuses the
                    // instance.
                    ComposableLambda composableLambda2 = ComposeRuntimeUtils.rememberLambdaInstance(2137322257, new DispatchLambda(9, profile, function02), composerImpl4);
                    BottomSheets.ModalSheet(z_3, null, rememberSheetConfig, rememberSheetState, null, composableLambda2, composerImpl4, 200064);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 6:

                Modifier composeModifier = (Modifier) this.data;
                ComposableLambda composableLambda = (ComposableLambda) this.extra;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Restart path for ToggleRow; unlike the other restart cases, it passes 385 rather
                // than 1 through updateChangedFlags.
                int updateChangedFlags3 = ComposeUtilsKt.updateChangedFlags(385);
                MibenixUi.ToggleRow(composeModifier, this.flag, composableLambda, composer6, updateChangedFlags3);
                break;
            default:

                List questions = (List) this.data;
                Function1 function12 = (Function1) this.extra;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Default branch, reached through variant 7 from the list constructor or any other
                // unmatched value: the flag, list and Function1 go to w3_2.a with mask 7.
                int updateChangedFlags4 = ComposeUtilsKt.updateChangedFlags(7);
                w3_2.a(this.flag, questions, function12, composer7, updateChangedFlags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
