package app.compose.coroutines;

import results.ComposeDialogResult;

import coroutines.CoroutineFrame;

public final class ResultContinuation extends CoroutineFrame {
    public ComposeDialogResult pendingResult;
    public Object[] elements;
    public int index;
    public int size;
    public Object result;
    public final ViewRequester owner;
    public int resultFlags;

    public ResultContinuation(ViewRequester owner, CoroutineFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so request() continues from its saved
        // state instead of starting over.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.request(null, this);
    }
}
