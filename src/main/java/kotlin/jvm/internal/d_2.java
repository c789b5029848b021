package kotlin.jvm.internal;

/**
 * R8 name {@code kotlin.jvm.internal.d_2}: kotlin's ClassBasedDeclarationContainer (a KClass backed by a Java class);
 * {@code e()} is getJClass() (app.billing.DispatchingCallable kind 15, the owner of a property reference).
 */
public interface d_2 extends ClassBasedDeclarationContainer {
    default Class<?> e() {
        return getJClass();
    }
}
