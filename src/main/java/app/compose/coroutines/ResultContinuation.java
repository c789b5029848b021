package app.compose.coroutines;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.geometry.Rect;

import coroutines.CoroutineFrame;

public final class ResultContinuation extends CoroutineFrame {
    public Rect pendingResult;
    public Object[] elements;
    public int index;
    public int size;
    public Object result;
    public final BringIntoViewRequester owner;
    public int resultFlags;

    public ResultContinuation(BringIntoViewRequester owner, CoroutineFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so bringIntoView() continues from its saved
        // state instead of starting over.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.bringIntoView(null, this);
    }
}
