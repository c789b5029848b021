package ui.modifiers;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's {@code Arrangement} under the invented name some decompiled composables use; spaces in dp. */
public final class Arrangements {
    private Arrangements() {
    }

    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    /** Arrangement.spacedBy(space.dp) */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return layout.Arrangements.spacedBy(space);
    }
}
