package app.profile2;

import androidx.compose.material3.TopAppBarState;

import kotlin.jvm.functions.Function0;

/**
 * Both kinds give the same answer: true while the app bar's collapsed fraction is below 0.9, false at 0.9 or above.
 */
public final class ScrollThresholdLambda implements Function0 {
    public final int kind;
    public final TopAppBarState scroll;

    public ScrollThresholdLambda(TopAppBarState scroll, int i) {
        this.kind = i;
        this.scroll = scroll;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Boolean.valueOf(scroll.getCollapsedFraction() < 0.9f);
            default:
                return Boolean.valueOf(scroll.getCollapsedFraction() < 0.9f);
        }
    }
}
