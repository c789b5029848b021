package ui;

import androidx.compose.ui.Alignment;

/** The decompiler's name for the default Box content alignment of compose-ui's Alignment.Companion. */
public final class AlignmentDefaults {
    private AlignmentDefaults() {
    }

    /** Alignment.TopStart, the default content alignment of a Box. */
    public static final Alignment DEFAULT = Alignment.Companion.getTopStart();
}
