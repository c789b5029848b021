package tasks;

import androidx.compose.ui.relocation.BringIntoViewModifierNodeKt;

import app.compose.coroutines.PagerNode;

import coroutines.CoroutineLambda;

import functions.BinaryFunction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

/**
 * Declared nowhere in the sources; written from its caller (app.compose.coroutines.FetchCoroutine kind 0;
 * app.gate.SuspendBlock is another class with another shape). FetchCoroutine is the app's copy of foundation's
 * bring-into-view responder node, which launches two jobs: LaunchedTask kind 16 asks the node's own responder, this
 * one (kind 6) asks the node's ancestors to bring the rect that [bounds] gives (in the node's coordinates) into view,
 * through compose ui's public DelegatableNode.bringIntoView.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuspendBlock extends CoroutineLambda implements BinaryFunction {
    public final int kind;
    public final PagerNode node;
    public final Function0 bounds;
    private int label;

    public SuspendBlock(int kind, PagerNode node, Function0 bounds, Continuation completion) {
        super(2, completion);
        this.kind = kind;
        this.node = node;
        this.bounds = bounds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendBlock(kind, node, bounds, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind != 6) {
            throw new IllegalStateException("SuspendBlock: kind " + kind + " is not in the sources");
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (BringIntoViewModifierNodeKt.bringIntoView(node, bounds, this) == suspended) {
                    return suspended;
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
