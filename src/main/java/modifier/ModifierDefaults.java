package modifier;

import androidx.compose.ui.Alignment;

/**
 * Alignment constants under the invented name the compare screen's composables read (app.compare.ComposeLambda):
 * the column's horizontal alignment (Start), a box's content alignment (TopStart) and a row child's end alignment.
 */
public final class ModifierDefaults {
    private ModifierDefaults() {
    }

    /** A Column's default horizontal alignment. */
    public static final Alignment.Horizontal spacing = Alignment.Companion.getStart();

    /** A Box's default content alignment. */
    public static final Alignment alignment = Alignment.Companion.getTopStart();

    /** Text aligned to the end of its cell. */
    public static final Alignment end = Alignment.Companion.getCenterEnd();
}
