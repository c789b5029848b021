package kotlin.reflect.jvm.internal.impl.types;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.types.t0_2}: kotlin-reflect's TypeSubstitutor as the decompiled
 * reflection copies (DispatchingCallable, FragmentActionDispatcher, LazyProvider) name it: d = create(type),
 * g = safeSubstitute(type, variance), f = getSubstitution(). Written in Java because Kotlin sources cannot declare
 * kotlin.* packages; a TypeSubstitutor itself, so it goes wherever the library takes one.
 */
public class t0_2 extends TypeSubstitutor {
    public t0_2(TypeSubstitution substitution) {
        super(substitution);
    }

    /** TypeSubstitutor.create(type): substitutes the type constructor's parameters with the type's arguments. */
    public static t0_2 d(KotlinType type) {
        return new t0_2(TypeSubstitutor.create(type).getSubstitution());
    }

    /** TypeSubstitutor.safeSubstitute(type, howThisTypeIsUsed) */
    public KotlinType g(KotlinType type, Variance howThisTypeIsUsed) {
        return safeSubstitute(type, howThisTypeIsUsed);
    }

    /** TypeSubstitutor.getSubstitution() */
    public TypeSubstitution f() {
        return getSubstitution();
    }
}
