package kotlin.jvm.internal;

/**
 * R8 name {@code kotlin.jvm.internal.o_2}: kotlin's {@code PropertyReference1Impl}, the property reference a
 * {@code Foo::bar} expression builds (owner class, property name, JVM getter signature, flags).
 */
public class o_2 extends PropertyReference1Impl {
    public o_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
