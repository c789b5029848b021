package layout;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The arrangements CommonUtils.ParticipantCardPager lays out with: the column of pager and dots
 * from the top (Column's default), the row of dots centred.
 */
public final class ModifierInfo {
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getCenter();

    private ModifierInfo() {
    }
}
