package ui;

import androidx.compose.ui.Modifier;

/** The decompiler's name for Modifier.Companion, the empty modifier (as ui.ModifierCompanion). */
public final class UiModifierCompanion {
    private UiModifierCompanion() {
    }

    public static final Modifier instance = Modifier.Companion;
}
