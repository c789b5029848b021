package app.timeline;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Variant 0 fires the adapter's participantClick and any other variant fires its profileClick. The
 * field is read at click time, so reassigning it on the adapter later takes effect.
 */
public final class ClickHandler implements Function0, android.view.View.OnClickListener {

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

    /**
     * The merged click listener form (kind, target) other screens build under this name: 1 closes the purchases
     * viewer (PurchasesViewerFragment's close button), 7 hides the overlay panel (its action view), 28 opens the
     * send-cheer screen for the participant of a participant page (ParticipantDetailBeforeFragment's cheer button).
     */
    public Object target;

    public ClickHandler(int kind, Object target) {
        this.variant = kind;
        this.owner = null;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.variant) {
            case 1: {
                androidx.fragment.app.FragmentActivity activity = ((androidx.fragment.app.Fragment) this.target).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 7:
                ((ui.widgets.OverlayPanel) this.target).hide();
                break;
            case 28: {
                nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment fragment =
                        (nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment) this.target;
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                        new app.modules.FollowSendCheerAction(fragment.getViewModel().getParticipantId()));
                break;
            }
            default:
                break;
        }
    }
}
