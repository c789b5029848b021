/*
 * Holds the suspension state of the fragment's setupMap. The value it is resumed with goes into
 * result, and invokeSuspend re-enters setupMap with this object. savedValue is a slot that keeps a
 * value across the suspension.
 */
package participant.detail;

import app.coroutines.support.Continuation;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;

public final class FragmentLoadContinuation extends Continuation {
    public Object savedValue;
    public Object result;
    public int label;
    public final ParticipantDetailBottomSheetFragment fragment;

    public FragmentLoadContinuation(ParticipantDetailBottomSheetFragment participantDetailBottomSheetFragment, Continuation continuation) {
        super(continuation);
        this.fragment = participantDetailBottomSheetFragment;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit flags a resume, so setupMap continues from the stored label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.setupMap(this);
    }
}
