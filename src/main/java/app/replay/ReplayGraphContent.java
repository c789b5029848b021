/*
 * Compose content for a replay comparison graph; one class serves two roles, and the constructor
 * picks the role. With type 0, invoke builds the body: a column holding an option selector, a line
 * graph of split times with one colour per participant, and a splits table when there are splits.
 * With type 1, invoke calls ReplayGraphComposables.showReplayGraph again with the captured values.
 * Both roles return Unit.
 */
package app.replay;

import androidx.compose.foundation.text.selection.r1_2;

import charts.GraphState;

import com.google.android.gms.internal.measurement.b5_2;

import ui.modifiers.f2_2;

import androidx.compose.runtime.CompositionLocalMap;

import graphs.LineGraphComposables;

import java.util.ArrayList;
import java.util.List;

import model.OptionLabel;
import app.event.model.ParticipantData;

import nu.veldezo.event_core.data.model.SplitX;
import nu.veldezo.event_core.data.model.UnitDistance;
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorLineGraphOptions;

import replaygraph.ReplayGraphComposables;

import selector.SelectorComposables;
import selector.SelectorItems;

import settings.UnitPreferences;

import splits.SplitsTableComposables;

public final class ReplayGraphContent implements kotlin.jvm.functions.Function2 {
    public final int type;
    /**
     * A list of ParticipantData; one entry chosen by jv.q_2.k0 supplies the split times, and every
     * entry supplies a series colour.
     */
    public final List participants;
    public final kotlin.jvm.functions.Function1 onOptionSelected;
    public final GraphState graphState;
    public final JalmeLorLineGraphOptions selectedOption;
    /**
     * May be null; it is passed to the line graph unchanged.
     */
    public final Double markerValue;
    public final kotlin.jvm.functions.Function1 onGraphChange;
    /**
     * Rows for the splits table; an empty list leaves the table out.
     */
    public final List splits;

    /**
     * The type 0 constructor; invoke builds the body directly from these values.
     */
    public ReplayGraphContent(List participants, kotlin.jvm.functions.Function1 onOptionSelected, GraphState graphState, JalmeLorLineGraphOptions selectedOption, Double markerValue, kotlin.jvm.functions.Function1 onGraphChange, List splits) {
        this.type = 0;
        this.participants = participants;
        this.onOptionSelected = onOptionSelected;
        this.graphState = graphState;
        this.selectedOption = selectedOption;
        this.markerValue = markerValue;
        this.onGraphChange = onGraphChange;
        this.splits = splits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // Bits 0–1 of the changed mask equal to 2 mean no argument changed; shouldExecute
                // weighs that together with bit 0 to decide whether the body runs.
                boolean shouldCompose = (intValue & 3) != 2;
                int changed = intValue & 1;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, changed)) {
                    List participants = this.participants;
                    // With no participants only an empty replace group is emitted, so nothing is
                    // drawn. Its key differs from the non-empty branch, so Compose treats the two
                    // layouts as separate groups.
                    if (!participants.isEmpty()) {
                        composerImpl.startReplaceGroup(508557023);
                        // The value 16 is passed with baseModifier to f2.c_2.B for the column
                        // modifier, and again for the calls before and after the graph.
                        float f10 = 16;
                        androidx.compose.ui.Modifier baseModifier = v3.o_2.b;
                        androidx.compose.ui.Modifier paddedModifier = f2.c_2.B(baseModifier, f10);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = f2.w_2.a(f2.i_2.c, v3.c_2.m, composerImpl, 0);
                        int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = v3.a_2.c(composerImpl, paddedModifier);
                        androidx.compose.ui.node.f_2 factory = androidx.compose.ui.node.g_2.b;
                        // A new layout node is created the first time this is composed; on later
                        // passes the existing node is reused.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        g3.u_2.E(composerImpl, columnPolicy, androidx.compose.ui.node.g_2.g);
                        g3.u_2.E(composerImpl, localMap, androidx.compose.ui.node.g_2.f);
                        g3.u_2.v(composerImpl, compositeKey, androidx.compose.ui.node.g_2.j);
                        g3.u_2.A(composerImpl, androidx.compose.ui.node.g_2.k);
                        g3.u_2.E(composerImpl, materialized, androidx.compose.ui.node.g_2.d);
                        composerImpl.startReplaceGroup(1250519379);
                        // One label per JalmeLorLineGraphOptions entry, in entry order, built from
                        // each entry's getStringRes() value through b5_2.v inside its own replace
                        // group.
                        Iterable entries = JalmeLorLineGraphOptions.getEntries();
                        ArrayList labels = new ArrayList<>(jv.r_2.S(entries, 10));
                        for (JalmeLorLineGraphOptions jalmeLorLineGraphOptions : (Iterable<JalmeLorLineGraphOptions>) entries) {
                            labels.add(new OptionLabel(b5_2.v(composerImpl, jalmeLorLineGraphOptions.getStringRes())));
                        }
                        composerImpl.endReplaceGroup();
                        SelectorItems selectorItems = new SelectorItems(labels);
                        JalmeLorLineGraphOptions option = this.selectedOption;
                        // The selected option is captured in an r1_2 of kind 3 and handed to the
                        // selector as its Function3 content, together with onOptionSelected.
                        androidx.compose.runtime.internal.ComposableLambda optionContent = o3.d_2.d(-91575235, new r1_2(3, option), composerImpl);
                        SelectorComposables.showSelector(selectorItems, this.onOptionSelected, (kotlin.jvm.functions.Function3) optionContent, composerImpl, 3456);
                        f2.c_2.f(composerImpl, f2.c_2.B(baseModifier, f10));
                        UnitDistance unitDistance = UnitPreferences.getDistanceUnit();
                        // A split whose getTime() is null counts as 0 seconds, so the list keeps
                        // one entry per split; times of null and 65 s become [0, 65].
                        Iterable splitData = (Iterable) ((ParticipantData) jv.q_2.k0(participants)).getSplitData();
                        ArrayList splitTimes = new ArrayList<>(jv.r_2.S(splitData, 10));
                        for (SplitX splitX : (Iterable<SplitX>) splitData) {
                            splitTimes.add(Long.valueOf(splitX.getTime() == null ? 0L : splitX.getTime().getSeconds()));
                        }
                        // Colours follow list order, so the nth colour belongs to the nth
                        // participant.
                        ArrayList colors = new ArrayList<>(jv.r_2.S(participants, 10));
                        for (ParticipantData participant : (Iterable<ParticipantData>) participants) {
                            colors.add(Integer.valueOf(participant.getSeriesColor()));
                        }
                        LineGraphComposables.showLineGraph(this.graphState, option, unitDistance, this.markerValue, splitTimes, colors, this.onGraphChange, composerImpl, 0);
                        f2.c_2.f(composerImpl, f2.c_2.B(baseModifier, f10));
                        List splitsList = this.splits;
                        // The table is shown only when splits is non-empty, and the distance unit
                        // is read again for it. Both branches open replace groups with distinct
                        // keys.
                        if (!splitsList.isEmpty()) {
                            composerImpl.startReplaceGroup(112965950);
                            SplitsTableComposables.showSplitsTable(f2.c_2.B(f2_2.c(baseModifier, 1.0F), 8), UnitPreferences.getDistanceUnit(), splitsList, composerImpl, 6);
                        } else {
                            composerImpl.startReplaceGroup(109294806);
                        }
                        // This closes the table branch group; endNode then closes the column node,
                        // and the next endReplaceGroup closes whichever participants branch opened
                        // a group. Removing any of them leaves the composer unbalanced.
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                    } else {
                        composerImpl.startReplaceGroup(506568807);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    // When skipping is allowed, the whole group is skipped and the previous output
                    // stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.y_2.a;
            default:
                // recomposition restarts the whole graph composable with the same arguments
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int flags = g3.u_2.J(1);
                // The captured values are passed back in showReplayGraph's own parameter order,
                // which differs from the type 0 constructor's order.
                ReplayGraphComposables.showReplayGraph(this.graphState, this.participants, this.selectedOption, this.markerValue, this.splits, this.onOptionSelected, this.onGraphChange, composer2, flags);
                return kotlin.y_2.a;
        }
    }

    /**
     * The type 1 constructor takes its parameters in the same order that showReplayGraph receives
     * them in invoke.
     */
    public ReplayGraphContent(GraphState graphState, List participants, JalmeLorLineGraphOptions selectedOption, Double markerValue, List splits, kotlin.jvm.functions.Function1 onOptionSelected, kotlin.jvm.functions.Function1 onGraphChange, int i10) {
        this.type = 1;
        this.graphState = graphState;
        this.participants = participants;
        this.selectedOption = selectedOption;
        this.markerValue = markerValue;
        this.splits = splits;
        this.onOptionSelected = onOptionSelected;
        this.onGraphChange = onGraphChange;
    }
}
