package tasks;

import androidx.compose.ui.node.NodeCoordinator;

import app.compose.coroutines.PagerNode;

import coroutines.CoroutineLambda;

import functions.BinaryFunction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import profile.setup.FragmentViewModelLambda;

/**
 * Declared nowhere in the sources; written from its caller (app.compose.coroutines.FetchCoroutine kind 0).
 * FetchCoroutine is the app's copy of foundation's bring-into-view responder node, which launches two jobs: this
 * one (kind 16) asks the node's own responder to bring the child into view, giving it the child's rect in the node
 * (PagerNode.findLookaheadResult, which material3.k1_2 kind 11 wraps); the other (SuspendBlock kind 6) asks the parent.
 */
public final class LaunchedTask extends CoroutineLambda implements BinaryFunction {
    public final PagerNode node;
    public final NodeCoordinator coordinates;
    public final FragmentViewModelLambda bounds;
    public final int kind;
    private int label;

    public LaunchedTask(PagerNode node, NodeCoordinator coordinates, FragmentViewModelLambda bounds, Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.coordinates = coordinates;
        this.bounds = bounds;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchedTask(node, coordinates, bounds, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchedTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // The child's rect in this node, read when the responder asks for it.
                androidx.compose.material3.k1_2 localRect = new androidx.compose.material3.k1_2(node, coordinates, bounds, 11);
                if (node.delegate.bringChildIntoView((kotlin.jvm.functions.Function0) localRect, this) == suspended) {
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
