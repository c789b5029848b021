package kotlin.jvm.internal;

/**
 * R8 name {@code kotlin.jvm.internal.i_2}: kotlin's {@code FunctionReferenceImpl}, the base of a
 * callable reference ({@code Foo::bar}); the decompiled subclasses pass its arguments in R8's order.
 * A bound reference keeps its receiver in the inherited {@code receiver} field.
 */
public class i_2 extends FunctionReferenceImpl {

    /** A bound reference: arity, flags, owner class, the bound receiver, name and JVM signature. */
    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** An unbound reference: arity, owner class, name, JVM signature and flags. */
    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
