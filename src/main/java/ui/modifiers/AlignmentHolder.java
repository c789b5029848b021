package ui.modifiers;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's {@code Arrangement} under another invented name (as {@link Arrangements}). */
public final class AlignmentHolder {
    private AlignmentHolder() {
    }

    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
}
