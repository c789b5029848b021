package modifier;

import androidx.compose.ui.Alignment;

/** Compose's {@code Alignment} constants under another invented name (as {@link AlignmentConstants}). */
public final class AlignmentSpecs {
    private AlignmentSpecs() {
    }

    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
}
