/*
 * Renders one of four composable bodies, chosen by $arity, when invoked with a Composer and an
 * Integer of change flags. The bodies are a participant row built from nested layout nodes and
 * text cells, two list-item bindings that find an item's interval and call its binder, and a sport
 * header. $item holds each branch's payload. $modifier is reused per branch: as a colour value, as
 * an item index, or as the base of the change flags passed on. Each of the first three branches
 * either emits content or calls skipToGroupEnd, and every branch returns Unit.INSTANCE.
 */
package app.compare;

import androidx.compose.material.d7;
import androidx.compose.material.Typography;
import androidx.compose.material.f7_2;
import androidx.compose.ui.text.TextStyle;

import common.ParticipantFormatter;

import app.ui.compose.SharedComposables;

import drag.DragInterval;
import drag.DragItemKeys;
import drag.DragState;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;

import app.compose.bridge.ColorTokens;
import app.compose.bridge.ColorUtils;

import intervals.HitTestResult;

import kotlin.Unit;

import layouts.BoxPolicies;
import layouts.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.ModifierFactory;
import layouts.PaddingModifiers;
import layouts.PolicyFactory;
import layouts.PolicyKey;
import layouts.RowPolicies;

import lazy.LazyItemHolder;
import lazy.LazyItemInterval;

import lists.ResultList;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import ui.modifiers.Modifier2;
import androidx.compose.ui.ComposedModifierKt;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.data.model.Positions;
import nu.veldezo.event_core.data.model.Sport;

import outlined.OutlinedHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.Updater;

import app.util8.AbstractValueEncoder;

import typography.TextAlignment;

/**
 * Holds no state between invocations, so each call rebuilds its output from the three final fields
 * alone.
 */
public final class ComposeLambda implements Function2 {
    public final int $arity;
    public final Object $item;
    public final int $modifier;

    /**
     * Parameter order differs from field order: the first argument becomes $modifier, and the
     * second becomes $arity and selects the branch.
     */
    public ComposeLambda(int modifier, int arity, Object item) {
        this.$arity = arity;
        this.$item = item;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        // Any $arity other than 0, 1 or 2 takes the sport header branch. Each branch casts $item
        // to its own type, so an $arity paired with the wrong kind of item fails with
        // ClassCastException.
        switch (this.$arity) {
            case 0:
                {
                    Participant participant = (Participant) this.$item;
                    Composer composer = (Composer) composerObj;
                    int dirty = (Integer) flags;
                    // shouldRender is false only when the low two flag bits are exactly 2, which
                    // lets shouldExecute skip the body; bit 0 is passed on separately as
                    // forceFlag. Flags of 2 may skip, while 0 or 3 always run.
                    boolean shouldRender = (dirty & 3) != 2;
                    int forceFlag = dirty & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // On the skip path the composer is still moved past this group through
                    // skipToGroupEnd, so later groups stay matched to the slots already stored for
                    // them.
                    if (impl.shouldExecute(shouldRender, forceFlag)) {
                        Modifier2 base = Modifier2.INSTANCE;
                        // Outer node: width 120, then padding 16, measured with a policy from
                        // ColumnPolicies using the shared default key and start alignment. Every
                        // other node emitted in this branch is nested inside it.
                        Modifier rowModifier = PaddingModifiers.padding(ModifierFactory.width(base, 120), 16);
                        Alignment.Horizontal spacing = Alignment.Companion.getStart();
                        PolicyKey defaultKey = PolicyFactory.defaultKey;
                        MeasurePolicy rowPolicy = ColumnPolicies.rememberColumnPolicy(defaultKey, spacing, impl, 48);
                        // The key hash, the composition locals and the materialized modifier are
                        // read before startNode, at the parent's position, and are written into
                        // the node only afterwards through the Updater calls.
                        int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
                        Modifier rowResolved = ComposedModifierKt.materializeModifier(impl, rowModifier);
                        androidx.compose.ui.node.h_2.L2.getClass();
                        // This node factory and the setter callbacks fetched below are reused
                        // unchanged for all seven nodes this branch emits.
                        androidx.compose.ui.node.f_2 nodeConstructor = androidx.compose.ui.node.g_2.b;
                        impl.startNode();
                        // While inserting, a new node is created; on recomposition the node
                        // already at this position is reused, and the Updater calls below then act
                        // on that existing node.
                        if (impl.getInserting()) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        androidx.compose.ui.node.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.g;
                        // Node settings are applied in a fixed order: measure policy, composition
                        // locals, key hash, apply callback, then modifier. Every later node in
                        // this branch repeats that order.
                        Updater.set(impl, rowPolicy, setMeasurePolicy);
                        androidx.compose.ui.node.e_2 setLocals = androidx.compose.ui.node.g_2.f;
                        Updater.set(impl, rowLocalMap, setLocals);
                        Integer rowKeyHashValue = rowKeyHash;
                        androidx.compose.ui.node.e_2 setKeyHash = androidx.compose.ui.node.g_2.j;
                        Updater.setCompositeKeyHash(impl, rowKeyHashValue, setKeyHash);
                        androidx.compose.ui.node.d_2 applyNode = androidx.compose.ui.node.g_2.k;
                        Updater.applyNode(impl, applyNode);
                        androidx.compose.ui.node.e_2 setModifier = androidx.compose.ui.node.g_2.d;
                        Updater.set(impl, rowResolved, setModifier);
                        // The header node, of size 116, holds the avatar card, an 8-unit spacer
                        // and the full name. It is closed right after the name text, so the cells
                        // that follow are its siblings inside the outer node.
                        Modifier headerModifier = ModifierFactory.size(base, 116);
                        MeasurePolicy headerPolicy = ColumnPolicies.rememberColumnPolicy(defaultKey, spacing, impl, 48);
                        int headerKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocalMap = impl.getCurrentCompositionLocalMap();
                        Modifier headerResolved = ComposedModifierKt.materializeModifier(impl, headerModifier);
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        Updater.set(impl, headerPolicy, setMeasurePolicy);
                        Updater.set(impl, headerLocalMap, setLocals);
                        // Receives the same key-hash setter and apply callback that the outer node
                        // used through two separate Updater calls.
                        OutlinedHelpers.setKeyHashAndApply(headerKeyHash, impl, setKeyHash, impl, applyNode);
                        Updater.set(impl, headerResolved, setModifier);
                        String initials = participant.getInitials();
                        Positions positions = participant.getPositions();
                        ParticipantProfile profile = participant.profile;
                        // The avatar card gets size 32, the initials, the profile's avatarUrl (or
                        // null when there is no profile) and a colour built from $modifier. In
                        // this branch, $modifier must therefore be a value that ColorUtils.color
                        // accepts.
                        SharedComposables.promoCard(null, 32, initials, profile != null ? profile.avatarUrl : null,
                                ColorUtils.color(this.$modifier), null, null, impl, 48, 97);
                        PaddingModifiers.spacer(impl, PaddingModifiers.padding(base, 8));
                        String fullName = participant.getFullName();
                        ProvidableCompositionLocal localTypography = f7_2.b;
                        // The Body2 style is read from the typography composition local here, and
                        // read again for each cell's text.
                        TextStyle bodyStyle = ((Typography) impl.consume(localTypography)).getBody2();
                        long textColor = ColorTokens.textColor;
                        d7.b(fullName, null, textColor, 0L, null, 0L, null, TextAlignment.of(3), 0L, 0, false, 0, 0, null,
                                bodyStyle, impl, 384, 0, 65018);
                        impl.endNode();
                        // Each of the five following cells is a box of size 56 with top-start
                        // alignment, and its text is placed at centre-end through rowModifier.
                        float cellSize = 56;
                        Modifier finishCell = ModifierFactory.size(base, cellSize);
                        Alignment boxAlignment = Alignment.Companion.getTopStart();
                        androidx.compose.ui.layout.MeasurePolicy finishPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
                        int finishKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap finishLocalMap = impl.getCurrentCompositionLocalMap();
                        Modifier finishResolved = ComposedModifierKt.materializeModifier(impl, finishCell);
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        Updater.set(impl, finishPolicy, setMeasurePolicy);
                        Updater.set(impl, finishLocalMap, setLocals);
                        OutlinedHelpers.setKeyHashAndApply(finishKeyHash, impl, setKeyHash, impl, applyNode);
                        Updater.set(impl, finishResolved, setModifier);
                        Alignment end = Alignment.Companion.getCenterEnd();
                        RowPolicies rowPolicies = RowPolicies.instance;
                        Modifier finishText = rowPolicies.rowModifier(base, end);
                        // The finish cell shows this participant's formatFinishTime(true).
                        d7.b(participant.formatFinishTime(true), finishText, textColor, 0L, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((Typography) impl.consume(localTypography)).getBody2(), impl, 384, 0, 65528);
                        impl.endNode();
                        Modifier overallCell = ModifierFactory.size(base, cellSize);
                        androidx.compose.ui.layout.MeasurePolicy overallPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
                        int overallKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap overallLocalMap = impl.getCurrentCompositionLocalMap();
                        Modifier overallResolved = ComposedModifierKt.materializeModifier(impl, overallCell);
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        Updater.set(impl, overallPolicy, setMeasurePolicy);
                        Updater.set(impl, overallLocalMap, setLocals);
                        OutlinedHelpers.setKeyHashAndApply(overallKeyHash, impl, setKeyHash, impl, applyNode);
                        Updater.set(impl, overallResolved, setModifier);
                        Modifier overallText = rowPolicies.rowModifier(base, end);
                        // genderText starts as the fallback and is reused by the gender cell
                        // further down, which overwrites it only when a gender position exists.
                        String genderText = "N/A";
                        Integer overall;
                        String overallValue;
                        // Falls back to "N/A" when there are no positions or no overall position.
                        // Otherwise the number is shown in decimal, so an overall position of 12
                        // prints "12".
                        if (positions == null || (overall = positions.overall) == null
                                || (overallValue = String.valueOf(overall.intValue())) == null) {
                            overallValue = "N/A";
                        }
                        d7.b(overallValue, overallText, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) impl.consume(localTypography)).getBody2(), impl, 384, 0, 65528);
                        impl.endNode();
                        Modifier genderCell = ModifierFactory.size(base, cellSize);
                        androidx.compose.ui.layout.MeasurePolicy genderPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
                        int genderKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap genderLocalMap = impl.getCurrentCompositionLocalMap();
                        Modifier genderResolved = ComposedModifierKt.materializeModifier(impl, genderCell);
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        Updater.set(impl, genderPolicy, setMeasurePolicy);
                        Updater.set(impl, genderLocalMap, setLocals);
                        OutlinedHelpers.setKeyHashAndApply(genderKeyHash, impl, setKeyHash, impl, applyNode);
                        Updater.set(impl, genderResolved, setModifier);
                        Modifier genderTextModifier = rowPolicies.rowModifier(base, end);
                        // Missing positions or a null gender leave the text at "N/A"; a gender
                        // position of 3 prints "3".
                        if (positions != null) {
                            Integer gender = positions.gender;
                            if (gender != null) {
                                String genderValue = String.valueOf(gender.intValue());
                                if (genderValue != null) {
                                    genderText = genderValue;
                                }
                            }
                        }
                        d7.b(genderText, genderTextModifier, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) impl.consume(localTypography)).getBody2(), impl, 384, 0, 65528);
                        impl.endNode();
                        Modifier fixedCell = ModifierFactory.size(base, cellSize);
                        androidx.compose.ui.layout.MeasurePolicy fixedPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
                        int fixedKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap fixedLocalMap = impl.getCurrentCompositionLocalMap();
                        Modifier fixedResolved = ComposedModifierKt.materializeModifier(impl, fixedCell);
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        Updater.set(impl, fixedPolicy, setMeasurePolicy);
                        Updater.set(impl, fixedLocalMap, setLocals);
                        OutlinedHelpers.setKeyHashAndApply(fixedKeyHash, impl, setKeyHash, impl, applyNode);
                        Updater.set(impl, fixedResolved, setModifier);
                        d7.b("21.032", rowPolicies.rowModifier(base, end), textColor, 0L, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((Typography) impl.consume(localTypography)).getBody2(), impl, 390, 0, 65528);
                        impl.endNode();
                        Modifier summaryCell = ModifierFactory.size(base, cellSize);
                        androidx.compose.ui.layout.MeasurePolicy summaryPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
                        int summaryKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap summaryLocalMap = impl.getCurrentCompositionLocalMap();
                        Modifier summaryResolved = ComposedModifierKt.materializeModifier(impl, summaryCell);
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        Updater.set(impl, summaryPolicy, setMeasurePolicy);
                        Updater.set(impl, summaryLocalMap, setLocals);
                        OutlinedHelpers.setKeyHashAndApply(summaryKeyHash, impl, setKeyHash, impl, applyNode);
                        Updater.set(impl, summaryResolved, setModifier);
                        Modifier summaryText = rowPolicies.rowModifier(base, end);
                        // The summary text formats a copy made by Participant.copyDefault rather
                        // than the participant held in $item.
                        d7.b(ParticipantFormatter.format(Participant.copyDefault(participant, null, null, 7)), summaryText,
                                textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) impl.consume(localTypography)).getBody2(), impl, 384, 0, 65528);
                        // The first endNode closes the summary cell and the second closes the
                        // outer node opened at the start of this branch. Every startNode in this
                        // branch needs its matching endNode.
                        impl.endNode();
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemHolder holder = (LazyItemHolder) this.$item;
                    Composer composer = (Composer) composerObj;
                    int dirty = (Integer) flags;
                    boolean shouldRender = (dirty & 3) != 2;
                    int forceFlag = dirty & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRender, forceFlag)) {
                        ResultList results = holder.items.results;
                        int index = this.$modifier;
                        // $modifier is the overall item index here. find returns the interval that
                        // contains it, and subtracting that interval's start offset gives the
                        // index within the interval. For example, index 7 in an interval starting
                        // at 5 gives 2, which the binder receives together with holder.item.
                        HitTestResult slot = results.find(index);
                        int offset = index - slot.offset;
                        ((LazyItemInterval) slot.value).binder.invoke(holder.item, offset, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    DragState state = (DragState) this.$item;
                    Composer composer = (Composer) composerObj;
                    int dirty = (Integer) flags;
                    boolean shouldRender = (dirty & 3) != 2;
                    int forceFlag = dirty & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRender, forceFlag)) {
                        // Uses the same index lookup as the previous branch, but the results come
                        // from state.items, and the binder receives DragItemKeys.instance instead
                        // of a holder item, with a changed value of 0.
                        ResultList results = state.items.results();
                        int index = this.$modifier;
                        HitTestResult slot = results.find(index);
                        int offset = index - slot.offset;
                        Function4 binder = ((DragInterval) slot.value).binder;
                        Integer offsetValue = offset;
                        Integer changed = 0;
                        binder.invoke(DragItemKeys.instance, offsetValue, impl, changed);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Sport sport = (Sport) this.$item;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flags).intValue();
                    // This branch ignores the incoming flags. It passes $modifier with bit 0 set
                    // through updateChangedFlags, the same bit the other branches read as
                    // forceFlag.
                    AbstractValueEncoder.renderSportHeader(sport, composer, Updater.updateChangedFlags(this.$modifier | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
