package app.tracking;

import app.ui.common.FunctionHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Written new (declared nowhere; written from ParticipantDetailSheetLambda, as NullaryCall): an R8-merged bound
 * callable reference of the participant sheet (0-argument, such as viewModel::onCompareClicked): built with the
 * reference's receiver, owner class, name and JVM signature and R8's case index, which is the case of the merged
 * reference class ReceiverActionFunction (its cases 6-11 are the sheet's: recap, player start and release, the Plus
 * button, the sign-up section's two buttons); invoking it runs that case on the receiver.
 */
@SuppressWarnings("rawtypes")
public final class EventScope extends FunctionReferenceImpl implements Function0, FunctionHandle {
    private final ReceiverActionFunction action;

    public EventScope(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.action = new ReceiverActionFunction(arity, receiver, owner, name, signature, flags, index);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
