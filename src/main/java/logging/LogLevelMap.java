/*
 * Builds one int table when the class loads, indexed by LogLevel ordinal, so a switch can branch
 * on fixed case numbers one to five.
 */
package logging;

import io.github.jan.supabase.logging.LogLevel;

// Maps LogLevel ordinals to the case numbers used by switches over LogLevel.
public abstract class LogLevelMap {
    public static final int[] $SwitchMap$io$github$jan$supabase$logging$LogLevel;

    static {
        // Sized from values(), so every ordinal has a slot; any slot not filled below stays zero.
        int[] map = new int[LogLevel.values().length];
        // Each entry has its own guard, so a constant missing at run time raises NoSuchFieldError
        // for that entry alone and leaves its slot zero.
        try {
            map[LogLevel.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogLevel.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogLevel.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogLevel.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogLevel.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$github$jan$supabase$logging$LogLevel = map;
    }
}
