package app.tracking;

import java.lang.reflect.Method;

import app.ui.common.FunctionHandle;
import funcrefs.BoundCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Written new (declared nowhere; written from ParticipantDetailSheetLambda, as NullaryCall): an R8-merged bound
 * callable reference of the participant sheet (0-argument, such as viewModel::onCompareClicked): built with the
 * reference's receiver, owner class, name and JVM signature (and R8's case index, which the referenced method makes
 * unneeded), it calls that method on the receiver.
 */
@SuppressWarnings("rawtypes")
public final class EventScope extends FunctionReferenceImpl implements Function0, FunctionHandle {
    private final Class<?> ownerClass;
    private Method method;

    public EventScope(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
    }

    @Override
    public Object invoke() {
        if (method == null) {
            method = BoundCalls.find(ownerClass, getName(), getSignature());
        }
        return BoundCalls.call(method, getBoundReceiver());
    }
}
