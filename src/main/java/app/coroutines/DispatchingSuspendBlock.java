/*
 * Runs RefreshingViewModel.refresh on the captured target as a two-step suspend state machine.
 * invoke builds a fresh copy bound to the caller's continuation through create and starts it with
 * Unit. If refresh suspends, the later resume re-enters invokeSuspend with label 1, where only a
 * failed result is rethrown.
 */
package app.coroutines;

import app.elevation.chart.RefreshingViewModel;

import coroutines.CoroutineLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (app.ui.DispatchingThunk kind 1: DispatchingSuspendBlock(viewModel, null, 23) launched in
 * the view model's scope); no class of that name stands in the sources. Kind 23 reloads the view model; no other kind
 * is used.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DispatchingSuspendBlock extends CoroutineLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;
    public int label;

    public DispatchingSuspendBlock(Object target, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each invoke works on a new copy whose label starts at 0, so the same captured block can
        // be launched again.
        return new DispatchingSuspendBlock(target, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DispatchingSuspendBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind != 23) {
            throw new IllegalStateException("DispatchingSuspendBlock: kind " + kind + " is not in the sources");
        }
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call because a suspended refresh returns at once;
                // the resume must then skip the call and only check its outcome.
                label = 1;
                Object refreshed = ((RefreshingViewModel) target).refresh(this);
                if (refreshed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return refreshed;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
