package comparechart;

import java.lang.reflect.Method;

import funcrefs.BoundCalls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * An R8-merged bound callable reference of the app (1-argument): built with the reference's receiver,
 * owner class, name and JVM signature (and R8's case index, which the referenced method makes unneeded),
 * it calls that method on the receiver.
 */
@SuppressWarnings("rawtypes")
public final class UnaryRef extends FunctionReferenceImpl implements Function1 {
    private final Class<?> ownerClass;
    private Method method;

    public UnaryRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
    }

    @Override
    public Object invoke(Object p1) {
        if (method == null) {
            method = BoundCalls.find(ownerClass, getName(), getSignature());
        }
        return BoundCalls.call(method, getBoundReceiver(), p1);
    }
}
