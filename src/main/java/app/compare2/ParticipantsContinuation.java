/*
 * Continuation for CompareWithViewModel.loadParticipants: invokeSuspend records the result, sets
 * label's top bit and calls loadParticipants again with owner, null and this object.
 */
package app.compare2;

public final class ParticipantsContinuation extends ov.c_2 {
    public final CompareWithViewModel owner;
    public int label;
    public Object result;

    public ParticipantsContinuation(final CompareWithViewModel compareWithViewModel, final ov.c_2 c) {
        super(c);
        this.owner = compareWithViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CompareWithViewModel.loadParticipants(this.owner, null, this);
    }
}
