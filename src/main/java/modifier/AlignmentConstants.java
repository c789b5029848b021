package modifier;

import androidx.compose.ui.Alignment;

/** Compose ui's {@code Alignment} constants under the invented name some decompiled composables use. */
public final class AlignmentConstants {
    private AlignmentConstants() {
    }

    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
}
