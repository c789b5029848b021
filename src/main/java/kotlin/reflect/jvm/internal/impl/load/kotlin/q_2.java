package kotlin.reflect.jvm.internal.impl.load.kotlin;

/**
 * R8 name kotlin.reflect.jvm.internal.impl.load.kotlin.q_2: the holder MultiRoleHolder kind 9 takes
 * first, and whose field {@link #b} holds the context holder the upload scheduler factory
 * (MultiRoleHolder.get) reads. Written from its caller; no library class was found for it.
 */
public class q_2 {
    public Object b;

    public q_2(Object b) {
        this.b = b;
    }
}
