package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.types.c_2}: static-merge bucket of kotlin-reflect's type helpers
 * (TypeSubstitutionKt.replace, KotlinTypeFactory.flexibleType, TypeWithEnhancementKt.inheritEnhancement).
 * Written in Java because Kotlin sources cannot declare kotlin.* packages.
 */
public final class c_2 {
    private c_2() {
    }

    /** SimpleType.replace(newArguments, newAttributes) with R8's default mask (bit 2: attributes = the type's own). */
    public static SimpleType s(SimpleType type, List<? extends TypeProjection> arguments, TypeAttributes attributes, int mask) {
        if ((mask & 2) != 0) {
            attributes = type.getAttributes();
        }
        return TypeSubstitutionKt.replace(type, arguments, attributes);
    }

    /** KotlinTypeFactory.flexibleType(lowerBound, upperBound) */
    public static UnwrappedType g(SimpleType lowerBound, SimpleType upperBound) {
        return KotlinTypeFactory.flexibleType(lowerBound, upperBound);
    }

    /** TypeWithEnhancementKt.inheritEnhancement(type, origin) */
    public static UnwrappedType j(UnwrappedType type, KotlinType origin) {
        return TypeWithEnhancementKt.inheritEnhancement(type, origin);
    }

    /** StarProjectionImplKt.starProjectionType(typeParameter) (DispatchingCallable kind 4). */
    public static KotlinType y(kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor typeParameter) {
        return StarProjectionImplKt.starProjectionType(typeParameter);
    }

    /** FlexibleTypesKt.lowerIfFlexible(type) */
    public static SimpleType n(KotlinType type) {
        return FlexibleTypesKt.lowerIfFlexible(type);
    }

    /** SpecialTypesKt.withAbbreviation(type, abbreviatedType) */
    public static SimpleType H(SimpleType type, SimpleType abbreviatedType) {
        return SpecialTypesKt.withAbbreviation(type, abbreviatedType);
    }

    /**
     * KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(attributes, constructor, arguments, nullable, memberScope),
     * with R8's parameter order (app.profile3.FragmentActionDispatcher kind 1).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static SimpleType w(List arguments, TypeAttributes attributes, TypeConstructor constructor,
            kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope memberScope, boolean nullable) {
        return KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(attributes, constructor, arguments, nullable, memberScope);
    }
}
