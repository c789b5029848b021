/*
 * Modifier factories for selection and context menus, plus collectFilteredHandles, which gathers
 * menu entries for a node and tidies them. Entries and exclusion functions reach a collector
 * through l_2.y, called with ProfileComposables.INSTANCE. The entries are then filtered: a kept
 * non-divider must pass every exclusion function, dividers before the first non-divider entry are
 * skipped, runs of dividers collapse, and a final divider is dropped. The result is wrapped in a
 * q2.c_2.
 */
package app.selection;

import androidx.compose.foundation.text.selection.d1_2;
import androidx.compose.foundation.text.selection.e1_2;
import androidx.compose.foundation.text.selection.f1_2;
import androidx.compose.foundation.text.selection.g1_2;
import androidx.compose.ui.node.l_2;

import app.participant.ReceiverFunction;
import profile.setup.ProfileSetupCallback;

import app.collect.longset.c0_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class SelectionModifiers {
    public static final q2.c_2 collectFilteredHandles(androidx.compose.ui.node.j_2 e) {
        p2.a_2 filterCollector = new p2.a_2();
        ReceiverFunction addFilter = new ReceiverFunction(1, filterCollector, p2.a_2.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 15);
        ProfileSetupCallback filterScope = new ProfileSetupCallback(9, filterCollector);
        l_2.y(e, ProfileComposables.INSTANCE, new ProfileSetupCallback(filterScope, addFilter));
        c0_2 tempMutableVector = new c0_2();
        c0_2 mutableVector = filterCollector.a;
        Object[] filterEntries = mutableVector.a;
        int filterCount = mutableVector.b;
        q2.b_2 prev = null;
        int n = 1;
        q2.f_2 divider = q2.f_2.b;
        for (int i = 0; i < filterCount; i++) {
            q2.b_2 filterEntry = (q2.b_2) filterEntries[i];
            // Dividers before the first entry are dropped
            if (n != 0 && filterEntry == divider) continue;
            n = 0;
            // Consecutive dividers collapse into one
            if (filterEntry == divider && prev == divider) continue;
            // Dividers skip the exclusion checks entirely.
            if (filterEntry != divider) {
                c0_2 exclusionEntries = filterCollector.b;
                Object[] exclusionItems = exclusionEntries.a;
                int exclusionCount = exclusionEntries.b;
                boolean excluded = false;
                // An entry is kept only if every exclusion function returns true; the first false
                // drops it. With no exclusion functions, every non-divider entry is kept.
                for (int k = 0; k < exclusionCount; k++) {
                    Function1 exclusion = (Function1) exclusionItems[k];
                    if (!(Boolean) exclusion.invoke(filterEntry)) {
                        excluded = true;
                        break;
                    }
                }
                if (excluded) continue;
            }
            q2.b_2 included = filterEntry;
            tempMutableVector.a(included);
            // prev changes only when an entry is added, so a divider after an excluded entry is
            // compared with the last kept one. Input [A, divider, divider, B, divider] becomes [A,
            // divider, B, divider], and the step below trims it to [A, divider, B].
            prev = included;
        }
        // When h() is true lastEntry is null, which never equals the divider, so nothing is
        // removed.
        Object lastEntry = tempMutableVector.h() ? null : tempMutableVector.a[tempMutableVector.b - 1];
        // A trailing divider is removed
        if ((q2.b_2) lastEntry == divider) {
            tempMutableVector.k(tempMutableVector.b - 1);
        }
        c0_2 entriesList = tempMutableVector;
        i3.b_2 onCommitAffectingEntries = entriesList.c;
        // The wrapper is created once, stored in c and reused on later reads of the same vector.
        if (onCommitAffectingEntries == null) {
            onCommitAffectingEntries = new i3.b_2(1, entriesList);
            entriesList.c = onCommitAffectingEntries;
        }
        i3.b_2 observedEntries = onCommitAffectingEntries;
        return new q2.c_2(observedEntries);
    }

    /**
     * Returns the element on its own, while the two factories below append their element to the
     * given modifier with then.
     */
    public static final Modifier createSelectionNode(e1_2 registrar) {
        return new SelectionElement(registrar);
    }

    public static final Modifier selectionModifier(Modifier base, app.lambda.LambdaDispatcher selectionUpdateState) {
        return base.then(new FocusStateElement(selectionUpdateState));
    }

    public static final Modifier withToolbarHandler(Modifier lazyGridState, qn.d_2 rawExtras, f1_2 segmentsLabel, g1_2 itemsLabel, d1_2 destination) {
        return lazyGridState.then(new ContextMenuElement(rawExtras, segmentsLabel, itemsLabel, destination));
    }
}
