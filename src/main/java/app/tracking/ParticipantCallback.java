/*
 * No-argument callback that forwards to onSelect, choosing by kind what value to pass.
 */
package app.tracking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import nu.veldezo.event_core.data.model.Participant;

public final class ParticipantCallback implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final Participant participant;

    public ParticipantCallback(Function1 onSelect, Participant participant, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.participant = participant;
    }

    /**
     * Kind 0 passes the whole Participant; every other kind passes participant.getId() as a Long.
     * For example, kind 1 delivers only the id, so onSelect must accept whichever type its kind
     * sends.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                onSelect.invoke(participant);
                break;
            default:
                Long id = participant.getId();
                onSelect.invoke(id);
                break;
        }

        return Unit.INSTANCE;
    }
}
