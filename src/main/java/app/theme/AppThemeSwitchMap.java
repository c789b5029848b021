/*
 * Maps each AppTheme constant's ordinal to a fixed case number, so code can switch on themes by
 * index.
 */
package app.theme;

import nu.veldezo.event_core.theme.AppTheme;

public abstract class AppThemeSwitchMap {
    // Case index for each theme, indexed by ordinal
    public static final int[] $SwitchMap$nu$veldezo$event_core$theme$AppTheme;

    static {
        // Sized to the enum at run time; Default gets 1, TracxPlus 2, and any other constant keeps
        // 0.
        int[] caseIndexes = new int[AppTheme.values().length];
        // A constant missing at run time throws NoSuchFieldError; catching it leaves that slot 0
        // instead of failing initialisation.
        try {
            caseIndexes[AppTheme.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[AppTheme.TracxPlus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$theme$AppTheme = caseIndexes;
    }
}
