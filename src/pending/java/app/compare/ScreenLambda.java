/*
 * A composable lambda taking the composer and a boxed change-flags Integer, holding up to five
 * captured values in generic slots. The integer kind picks which screen or section to draw. Kinds
 * 0, 3 and 6 and the default hand the slots and the composer straight to another composable. Kinds
 * 1, 2, 4 and 5 first check whether the group can be skipped, then build or reuse remembered
 * callbacks, then emit their UI. Each case casts the slots to fixed types, so a constructor must
 * fill the slots in the layout that its kind's case expects.
 */
package app.compare;

import android.content.Context;

import androidx.camera.core.c_2;
import androidx.compose.material.d6_2;
import androidx.compose.material.Typography;
import androidx.compose.material.f7_2;
import androidx.compose.material.i0_2;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.r6_2;
import androidx.compose.material.v1_2;
import androidx.compose.material3.s3_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.z_2;

import callbacks.FunctionReferenceAdapter;

import androidx.camera.core.CameraState;

import androidx.camera.core.imagecapture.CameraRequest;

import app.event.model.BarGraphData;

import com.google.android.gms.internal.measurement.b5_2;

import common.DelegatedProperty;
import common.HandlerBridge;
import app.ui.common.UiHelpers;

import app.ui.compose.SharedComposables;

import app.saveable.ActionDispatcher;

import app.ui.util.ViewExtensionsKt;

import app.mibenix.MibenixClickHandler;
import app.mibenix.MibenixScreenUiState;
import app.mibenix.MibenixUi;
import app.mibenix.MibenixViewModel;
import app.mibenix.MessageModel;

import app.flow2.TickerFlow;

import focus.FocusModifiers;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.CameraTarget;
import graphics.Colors;

import app.ui.handlers.MultiLambda;

import input.InputActions;
import input.InputOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import layout.BoxLayouts;
import ui.modifiers.ModifierFactory;

import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import modifier.Modifiers;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.mibenix.MibenixFragment;
import nu.veldezo.event_core.feature.mibenix.MibenixTab;
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment;
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorLineGraphOptions;
import nu.veldezo.event_core.global.Feature;

import app.state.PageStateHolder;

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer;

import references.SingleArgFunctionReference;

import app.replay.ReplayViewModel;

import routes.RouteRecord;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import app.generated.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import app.generated.EmptyMarker;
import app.generated.MutableValueHolder;

import compose.runtime.support.ComposeRuntimeUtils;
import slots.ContentSlot;

import surface.CameraSurface;

import app.timeline.LazyDefaults;

public final class ScreenLambda implements Function2 {
    /**
     * 0 to 6 pick a case in invoke; any other value takes the default branch, which collects a
     * TickerFlow.
     */
    public final int kind;
    /**
     * The five slots have no fixed meaning; each case in invoke gives them a role and casts them,
     * so a wrong type fails with a ClassCastException only when invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the five values in order and takes the kind from the final argument.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Same slot layout as the previous constructor; the kind comes from the last int, not from i.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Fixes kind 0 and stores the arguments in the slots case 0 reads: function0 in first,
     * function02 in second, the list in third, the graph data in fourth and function1 in fifth;
     * the trailing int is not used.
     */
    public ScreenLambda(Function0 function0, ArrayList arrayList, BarGraphData barGraphData, Function0 function02, Function1 function1, int i) {
        this.kind = 0;
        this.first = function0;
        this.third = arrayList;
        this.fourth = barGraphData;
        this.second = function02;
        this.fifth = function1;
    }

    /**
     * Fixes kind 1: function0 goes in first, the focus requester in second, the text in third,
     * function12 in fourth and function1 in fifth, matching the casts in case 1.
     */
    public ScreenLambda(FocusRequester focusRequester, Function1 function1, String str, Function1 function12, Function0 function0) {
        this.kind = 1;
        this.second = focusRequester;
        this.fifth = function1;
        this.third = str;
        this.fourth = function12;
        this.first = function0;
    }

    /**
     * Fixes kind 4, with the page callback in first and the modifier, value holder, content slot
     * and page holder in second to fifth.
     */
    public ScreenLambda(Modifier composeModifier, MutableValueHolder valueState, ContentSlot contentSlot, PageStateHolder pageStateHolder, Function0 function0) {
        this.kind = 4;
        this.second = composeModifier;
        this.third = valueState;
        this.fourth = contentSlot;
        this.fifth = pageStateHolder;
        this.first = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // rememberedValue returns this marker when nothing is stored yet, so comparing against it
        // tells a first composition apart.
        EmptyMarker emptyMarker = ComposerDefaults.INSTANCE;
        Object obj3 = this.fifth;
        Object obj4 = this.second;
        Object obj5 = this.fourth;
        Object obj6 = this.third;
        Object obj7 = this.first;
        Unit unit = Unit.INSTANCE;
        // kind selects which composable call is made with the captured values
        switch (this.kind) {
            case 0:
                // The flags passed on come from keyOf, not from obj2, so this case ignores the
                // incoming flags.
                UiHelpers.ComparePanel((Function0) obj7, (ArrayList) obj6, (BarGraphData) obj5, (Function0) obj4, (Function1) obj3, (Composer) obj, ComposeUtilsKt.keyOf(24577));
                return unit;
            case 1: {
                FocusRequester focusRequester = (FocusRequester) obj4;
                Function1 function1 = (Function1) obj3;
                String str = (String) obj6;
                Function1 function12 = (Function1) obj5;
                Function0 function0 = (Function0) obj7;
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                // The body runs unless the low two bits of the flags equal 2; for example, flags 6
                // give 6 & 3 = 2, so the composer may skip, while flags 3 give 3, so the body
                // runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = FocusModifiers.focusRequester(ModifierFactory.fillFraction(Modifiers.EMPTY, 1.0f), focusRequester);
                    TextStyle textStyle = ((Typography) composer.consume(f7_2.b)).getSubtitle1();
                    InputOptions inputOptions = new InputOptions(119);
                    // The non-short-circuit | makes both changed calls run, so each one records
                    // its current value even when the first already reports a change.
                    boolean changed = composer.changed(function1) | composer.changed(str);
                    Object rememberedValue = composer.rememberedValue();
                    // The MultiLambda is rebuilt only when function1 or str has changed or nothing
                    // has been remembered yet; otherwise the stored instance is reused.
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new MultiLambda(15, function1, str);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    InputActions inputActions = new InputActions((Function1) rememberedValue, 47);
                    d6_2 defaults = d6_2.a;
                    long color = Colors.TRANSPARENT;
                    // Only the second and third colour arguments are set, both to
                    // Colors.TRANSPARENT; the zeros and the final integer are passed through
                    // unchanged.
                    TextFieldColors colors = d6_2.e(0L, color, color, 0L, 0L, 0L, composer, 2097139);
                    boolean changed2 = composer.changed(function12);
                    Object rememberedValue2 = composer.rememberedValue();
                    // Rebuilt only when function12 changes, so the change callback keeps its
                    // identity across recompositions.
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new v1_2(function12, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // Draws the field with text str and the remembered callback; the lambda built
                    // from str, function12 and function0 goes through rememberLambdaInstance with
                    // a fixed key.
                    r6_2.a(str, (Function1) rememberedValue2, modifier, false, textStyle, SharedComposables.lambda3, SharedComposables.lambda5,
                            ComposeRuntimeUtils.rememberLambdaInstance(1594398453, new i0_2(str, function12, function0, 6), composer), null, inputOptions, inputActions, true, 0, 0, null,
                            colors, composer, 918552576, 24960, 494680);
                } else {
                    // On skip, the output of the last composition stays as it is.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                JalmeLorFragment fragment = (JalmeLorFragment) obj7;
                List list = (List) obj4;
                JalmeLorLineGraphOptions options = (JalmeLorLineGraphOptions) obj6;
                Double markerValue = (Double) obj5;
                List list2 = (List) obj3;
                int intValue = (Integer) obj2;
                DelegatedProperty[] delegatedProperties = JalmeLorFragment.delegatedProperties;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // replayCache is read from the view model before either callback is built, and
                    // the same view model is asked for again below.
                    CartesianChartModelProducer replayCache = fragment.getReplayViewModel().replayCache;
                    ReplayViewModel viewModel = fragment.getReplayViewModel();
                    // changedInstance compares by identity, so the bound reference is rebuilt only
                    // when getReplayViewModel returns a different object.
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == emptyMarker) {
                        rememberedValue = new BoundFunctionReference(1, viewModel, ReplayViewModel.class, "updateLineGraphSelectedOption",
                                "updateLineGraphSelectedOption(I)V", 0, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The cast through HandlerBridge to Function1 needs the stored reference to
                    // implement both types.
                    Function1 function1 = (Function1) (HandlerBridge) rememberedValue;
                    ReplayViewModel viewModel2 = fragment.getReplayViewModel();
                    boolean changedInstance2 = composer.changedInstance(viewModel2);
                    Object rememberedValue2 = composer.rememberedValue();
                    // Keyed separately on the result of a second getReplayViewModel call, so each
                    // reference follows its own view model instance.
                    if (changedInstance2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new BoundFunctionReference(1, viewModel2, ReplayViewModel.class, "onMarkerIndexUpdate",
                                "onMarkerIndexUpdate(Ljava/lang/Double;)V", 0, 3);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    UiHelpers.LineGraphSection(replayCache, list, options, markerValue, list2, function1, (Function1) (HandlerBridge) rememberedValue2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                // All five slots must hold Strings in this case, in the order first, second,
                // third, fourth, fifth.
                b5_2.f((String) obj7, (String) obj4, (String) obj6, (String) obj5, (String) obj3, (Composer) obj, ComposeUtilsKt.keyOf(1));
                return unit;
            case 4: {
                Modifier composeModifier = (Modifier) obj4;
                MutableValueHolder valueState = (MutableValueHolder) obj6;
                ContentSlot contentSlot = (ContentSlot) obj5;
                PageStateHolder pageStateHolder = (PageStateHolder) obj3;
                Function0 function0 = (Function0) obj7;
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object rememberedValue = composer.rememberedValue();
                    // Created once per composition with no key, so a new valueState passed later
                    // would not replace the one captured here.
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = new s3_2(valueState, 16);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier onLayout = x_2.n(composeModifier, (Function1) rememberedValue);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, true);
                    // The 64-bit composite key hash is folded to an int with Long.hashCode before
                    // being stored on the node.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, onLayout);
                    androidx.compose.ui.node.f_2 nodeFactory = androidx.compose.ui.node.g_2.b;
                    // emit a layout node and apply its policy, locals, key hash and modifier
                    composer.startNode();
                    // A new node is created only while the composer is inserting, on the first
                    // composition of this group; otherwise the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.set(composer, measurePolicy, androidx.compose.ui.node.g_2.g);
                    ComposeUtilsKt.set(composer, currentLocalMap, androidx.compose.ui.node.g_2.f);
                    ComposeUtilsKt.setInt(composer, hashCode, androidx.compose.ui.node.g_2.j);
                    ComposeUtilsKt.setFlag(composer, androidx.compose.ui.node.g_2.k);
                    ComposeUtilsKt.set(composer, materialized, androidx.compose.ui.node.g_2.d);
                    // The content slot is composed before the page content, so its children come
                    // first in the node.
                    contentSlot.invoke(composer, 0);
                    pageStateHolder.Content(function0, composer, 6);
                    // Closes the node opened by startNode; the two calls must stay paired on every
                    // path through the body.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                MibenixScreenUiState mibenixScreenUiState = (MibenixScreenUiState) obj7;
                Context context = (Context) obj4;
                MibenixFragment fragment = (MibenixFragment) obj6;
                CameraState cameraState = (CameraState) obj5;
                MutableValueHolder valueState = (MutableValueHolder) obj3;
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reads every displayed value from the UI state; with a null participant or
                    // profile, each derived field becomes null, "-" or false as below.
                    boolean z = mibenixScreenUiState.isLoading;
                    Participant participant = mibenixScreenUiState.participant;
                    Profile profile = mibenixScreenUiState.profile;
                    String str = profile != null ? profile.avatarUrl : null;
                    String fullName = participant != null ? participant.getFullName() : null;
                    // A missing full name is shown as "-"; initials also fall back to "-" when
                    // there is no participant.
                    String str2 = fullName == null ? "-" : fullName;
                    String initials = participant != null ? participant.getInitials() : "-";
                    String str3 = participant != null ? participant.startNumber : null;
                    Integer num = profile != null ? profile.followersCount : null;
                    Integer num2 = profile != null ? profile.followingCount : null;
                    String genderAge = profile != null ? profile.getGenderAge() : null;
                    // The distance text needs the captured Context; 1 is passed through to
                    // formatDistance unchanged.
                    String formatDistance = participant != null ? participant.formatDistance(context, 1) : null;
                    String str4 = profile != null ? profile.country : null;
                    List list = mibenixScreenUiState.userEvents;
                    MibenixTab mibenixTab = mibenixScreenUiState.selectedMibenixTab;
                    boolean z2 = Feature.LIVE_TRACKING.isEnabled();
                    boolean z3 = mibenixScreenUiState.showIsThisYouButton;
                    boolean z4 = mibenixScreenUiState.showSendCheerFanButton;
                    boolean z5 = mibenixScreenUiState.showFollowButton;
                    // z6 and z7 both mean a profile is present; they fill two different parameters
                    // of MibenixScreen.
                    boolean z6 = profile != null;
                    boolean z7 = profile != null;
                    Boolean bool = participant != null ? participant.isFollowing : null;
                    // A null isFollowing counts as not following.
                    boolean booleanRepresentation = bool != null && bool;
                    RouteRecord routeRecord = mibenixScreenUiState.mapUiState;
                    MessageModel messageModel = mibenixScreenUiState.focusedMessage;
                    boolean z8 = mibenixScreenUiState.hasPlusSubscription;
                    boolean z9 = mibenixScreenUiState.isLoadingFollow;
                    // valueState is read during composition, so a change to its UUID recomposes
                    // this group.
                    UUID uuid = (UUID) valueState.getValue();
                    // Fragment-bound handlers are rebuilt when the fragment instance changes.
                    // View-model handlers are keyed on the instance returned by that
                    // getMibenixViewModel call.
                    boolean changedInstance = composer.changedInstance(fragment);
                    // Each rememberedValue call reads the next slot, so these remember blocks must
                    // run in the same order on every composition; reordering or skipping one would
                    // hand stored values to the wrong callbacks.
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == emptyMarker) {
                        rememberedValue = new FunctionReferenceAdapter(0, fragment, MibenixFragment.class, "close", "close()V", 0, 13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    HandlerBridge closeHandler = (HandlerBridge) rememberedValue;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new FunctionReferenceAdapter(0, fragment, MibenixFragment.class, "navigateToMibenixSettings",
                                "navigateToMibenixSettings()V", 0, 14);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    HandlerBridge settingsHandler = (HandlerBridge) rememberedValue2;
                    // The view model is fetched again for each handler, and each handler is keyed
                    // on the instance returned by its own call.
                    MibenixViewModel mibenixViewModel = fragment.getMibenixViewModel();
                    boolean changedInstance3 = composer.changedInstance(mibenixViewModel);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new SingleArgFunctionReference(1, mibenixViewModel, MibenixViewModel.class, "onTabClick",
                                "onTabClick(Lnu/veldezo/event_core/feature/mibenix/MibenixTab;)V", 0, 11);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    HandlerBridge tabHandler = (HandlerBridge) rememberedValue3;
                    MibenixViewModel mibenixViewModel2 = fragment.getMibenixViewModel();
                    boolean changedInstance4 = composer.changedInstance(mibenixViewModel2);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new FunctionReferenceAdapter(0, mibenixViewModel2, MibenixViewModel.class, "onThisIsMeClicked", "onThisIsMeClicked()V", 0, 15);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    HandlerBridge thisIsMeHandler = (HandlerBridge) rememberedValue4;
                    MibenixViewModel mibenixViewModel3 = fragment.getMibenixViewModel();
                    boolean changedInstance5 = composer.changedInstance(mibenixViewModel3);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == emptyMarker) {
                        rememberedValue5 = new SingleArgFunctionReference(1, mibenixViewModel3, MibenixViewModel.class, "updateFocusedMessage",
                                "updateFocusedMessage(Lnu/veldezo/event_core/feature/mibenix/MessageModel;)V", 0,
                                12);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    HandlerBridge focusedMessageHandler = (HandlerBridge) rememberedValue5;
                    MibenixViewModel mibenixViewModel4 = fragment.getMibenixViewModel();
                    boolean changedInstance6 = composer.changedInstance(mibenixViewModel4);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == emptyMarker) {
                        rememberedValue6 = new FunctionReferenceAdapter(0, mibenixViewModel4, MibenixViewModel.class, "onFollowButtonClick", "onFollowButtonClick()V", 0,
                                16);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    HandlerBridge followHandler = (HandlerBridge) rememberedValue6;
                    MibenixViewModel mibenixViewModel5 = fragment.getMibenixViewModel();
                    boolean changedInstance7 = composer.changedInstance(mibenixViewModel5);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changedInstance7 || rememberedValue7 == emptyMarker) {
                        rememberedValue7 = new SingleArgFunctionReference(1, mibenixViewModel5, MibenixViewModel.class, "onMessageActionClick",
                                "onMessageActionClick(Lnu/veldezo/event_core/feature/mibenix/cheers/CheerMessageAction;)V",
                                0, 13);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    HandlerBridge messageActionHandler = (HandlerBridge) rememberedValue7;
                    Object rememberedValue8 = composer.rememberedValue();
                    if (rememberedValue8 == emptyMarker) {
                        // Created once and never rebuilt, since there is no key; the same holds
                        // for the other unkeyed remembers below.
                        rememberedValue8 = new LazyDefaults(3);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function05 = (Function0) rememberedValue8;
                    // Casts only; the handlers must implement the function types that MibenixScreen
                    // expects.
                    Function0 function0 = (Function0) closeHandler;
                    Function0 function02 = (Function0) settingsHandler;
                    Function1 function16 = (Function1) tabHandler;
                    Object rememberedValue9 = composer.rememberedValue();
                    if (rememberedValue9 == emptyMarker) {
                        rememberedValue9 = new LazyDefaults(3);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    Function0 function06 = (Function0) rememberedValue9;
                    Object rememberedValue10 = composer.rememberedValue();
                    if (rememberedValue10 == emptyMarker) {
                        rememberedValue10 = new LazyDefaults(3);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    Function0 function07 = (Function0) rememberedValue10;
                    Object rememberedValue11 = composer.rememberedValue();
                    if (rememberedValue11 == emptyMarker) {
                        rememberedValue11 = new ActionDispatcher(5);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    Function1 function17 = (Function1) rememberedValue11;
                    boolean changedInstance8 = composer.changedInstance(fragment);
                    Object rememberedValue12 = composer.rememberedValue();
                    if (changedInstance8 || rememberedValue12 == emptyMarker) {
                        // The number picks the fragment action; each of these three handlers is
                        // rebuilt when the fragment instance changes.
                        rememberedValue12 = new MibenixClickHandler(fragment, 0);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    Function0 function08 = (Function0) rememberedValue12;
                    boolean changedInstance9 = composer.changedInstance(fragment);
                    Object rememberedValue13 = composer.rememberedValue();
                    if (changedInstance9 || rememberedValue13 == emptyMarker) {
                        rememberedValue13 = new MibenixClickHandler(fragment, 1);
                        composer.updateRememberedValue(rememberedValue13);
                    }
                    Function0 function09 = (Function0) rememberedValue13;
                    Function0 function010 = (Function0) thisIsMeHandler;
                    Function1 function18 = (Function1) focusedMessageHandler;
                    boolean changedInstance10 = composer.changedInstance(fragment);
                    Object rememberedValue14 = composer.rememberedValue();
                    if (changedInstance10 || rememberedValue14 == emptyMarker) {
                        rememberedValue14 = new MibenixClickHandler(fragment, 2);
                        composer.updateRememberedValue(rememberedValue14);
                    }
                    Function0 function011 = (Function0) rememberedValue14;
                    Function0 function012 = (Function0) followHandler;
                    Function1 function19 = (Function1) messageActionHandler;
                    Object rememberedValue15 = composer.rememberedValue();
                    if (rememberedValue15 == emptyMarker) {
                        // Mode 17 here, while case 4 uses mode 16 for its own remembered value.
                        rememberedValue15 = new s3_2(valueState, 17);
                        composer.updateRememberedValue(rememberedValue15);
                    }
                    // The argument order must match MibenixScreen's parameters. Note that z7 comes
                    // before z6, and cameraState comes between z8 and z9.
                    MibenixUi.MibenixScreen(z, str, str2, initials, str3, booleanRepresentation, num, num2, genderAge, formatDistance, str4, list, mibenixTab, z2, z3,
                            z4, z5, z7, routeRecord, messageModel, z8, cameraState, z9, z6, uuid, function05, function0, function02, function16, function06, function07, function17, function08, function09, function010,
                            function18, function011, function012, function19, (Function1) rememberedValue15, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6:
                // The third slot is passed uncast, while the other four are cast to camera,
                // modifier, surface and target types.
                c_2.c((CameraRequest) obj7, (Modifier) obj4, obj6, (CameraSurface) obj5, (CameraTarget) obj3, (Composer) obj, ComposeUtilsKt.keyOf(1));
                return unit;
            default:
                // Any kind other than 0 to 6 lands here, so every slot must fit this call's types
                // or the casts throw.
                ViewExtensionsKt.CollectWithLifecycle((TickerFlow) obj7, (Object[]) obj4, (z_2) obj6, (Lifecycle.State) obj5, (Function3) obj3, (Composer) obj, ComposeUtilsKt.keyOf(1));
                return unit;
        }
    }
}
