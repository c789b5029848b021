/*
 * Stores every argument of one ParticipantUi.StatisticItem call and replays that call whenever it
 * is invoked with a composer. This lets the same item be drawn again later without its caller.
 */
package participant.detail;

import kotlin.jvm.functions.Function2;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;

public final class ParticipantRowParams implements Function2 {

    public final float startPadding;
    public final float endPadding;
    public final long badgeColor;
    public final String title;
    public final String subtitle;
    public final int maxLines;
    public final long textColor;
    public final int changedFlags;
    public final int defaultFlags;

    public ParticipantRowParams(float startPadding, float endPadding, long badgeColor, String title, String subtitle, int maxLines, long textColor, int changedFlags, int defaultFlags) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.badgeColor = badgeColor;
        this.title = title;
        this.subtitle = subtitle;
        this.maxLines = maxLines;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the value. For example, a
        // stored 54 becomes 55 before the adjustment.
        int changed = ComposeUtilsKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags is passed through unchanged.
        ParticipantUi.StatisticItem(this.startPadding, this.endPadding, this.badgeColor, this.title, this.subtitle, this.maxLines, this.textColor, composer, changed, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
