package ui;

import androidx.compose.ui.Alignment;

/**
 * The alignments CommonUtils.ParticipantCardPager passes: Column's and Row's defaults (start, top)
 * and the pager's default vertical alignment (centred).
 */
public final class ModifierDefaults {
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
    public static final Alignment.Vertical pagerAlignment = Alignment.Companion.getCenterVertically();

    private ModifierDefaults() {
    }
}
