package ui;

import androidx.compose.ui.Modifier;

/** The decompiler's name for Modifier.Companion, the empty modifier. */
public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier instance = Modifier.Companion;
}
