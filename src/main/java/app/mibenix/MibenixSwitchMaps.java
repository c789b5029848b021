/*
 * Builds two int tables indexed by enum ordinal. ABOUT maps to 1 and CHEERS to 2; Visible,
 * PreEnter and PostExit map to 1, 2 and 3.
 */
package app.mibenix;

import androidx.compose.animation.EnterExitState;

import nu.veldezo.event_core.feature.mibenix.MibenixTab;

// Ordinal lookup tables used by switches over MibenixTab and EnterExitState.
public abstract class MibenixSwitchMaps {
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$mibenix$MibenixTab;
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        // The table is sized from values(), so every constant has a slot. Constants not set below
        // keep 0, which a switch reading the table treats as no matching case.
        int[] tabMap = new int[MibenixTab.values().length];
        // Catching NoSuchFieldError lets the class finish loading when a named constant is absent
        // at run time; that slot simply stays 0.
        try {
            tabMap[MibenixTab.ABOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[MibenixTab.CHEERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$feature$mibenix$MibenixTab = tabMap;
        int[] stateMap = new int[EnterExitState.values().length];
        try {
            stateMap[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$animation$EnterExitState = stateMap;
    }
}
