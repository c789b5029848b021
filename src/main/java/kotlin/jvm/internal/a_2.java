package kotlin.jvm.internal;

/**
 * R8 name {@code kotlin.jvm.internal.a_2}: kotlin's {@code FunctionReferenceImpl} (a bound function reference) as
 * app.motion.FunctionAdapter builds it: (arity, flags, owner, receiver, name, signature); {@code a} is the bound
 * receiver. Written in Java because Kotlin sources cannot declare kotlin.* packages.
 */
public abstract class a_2 extends FunctionReferenceImpl {
    /** the bound receiver */
    public final Object a;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.a = receiver;
    }
}
