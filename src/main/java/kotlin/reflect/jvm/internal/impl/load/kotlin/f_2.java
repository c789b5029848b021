package kotlin.reflect.jvm.internal.impl.load.kotlin;

/**
 * R8 name kotlin.reflect.jvm.internal.impl.load.kotlin.f_2: the source MultiRoleHolder kind 28 keeps
 * beside its cache storage (only passed to the constructor). Written from its caller; no library
 * class was found for it.
 */
public class f_2 {
}
