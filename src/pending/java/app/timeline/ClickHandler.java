package app.timeline;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Variant 0 fires the adapter's participantClick and any other variant fires its profileClick. The
 * field is read at click time, so reassigning it on the adapter later takes effect.
 */
public final class ClickHandler implements Function0 {

    public final int variant;
    public final TimelineAdapter owner;

    public ClickHandler(TimelineAdapter timelineAdapter, int i) {
        this.variant = i;
        this.owner = timelineAdapter;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.owner.participantClick.invoke();
                break;
            default:
                this.owner.profileClick.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
