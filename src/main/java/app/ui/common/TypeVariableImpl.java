/*
 * Presents a Kotlin type parameter as a Java TypeVariable, answering the name and the bounds from
 * the wrapped KTypeParameter. The bounds are converted again on each getBounds call. It has no
 * declaring generic element, so getGenericDeclaration throws. It reports no annotations, and its
 * type name and string form are just the parameter's name.
 */
package app.ui.common;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.List;
import java.util.Objects;

import kotlin.NotImplementedError;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.TypesJVMKt;

/**
 * kotlin-stdlib's reflection TypeVariable (TypesJVM) for a Kotlin type parameter: its name, and its
 * upper bounds as boxed Java types. It has no generic declaration.
 */
public final class TypeVariableImpl implements TypeVariable<GenericDeclaration> {
    private final KTypeParameter typeParameter;

    public TypeVariableImpl(KTypeParameter typeParameter) {
        this.typeParameter = typeParameter;
    }

    @Override
    public String getName() {
        return typeParameter.getName();
    }

    @Override
    public GenericDeclaration getGenericDeclaration() {
        // Code that walks from a type variable to its declaring class or method cannot do so with
        // this type, because the call always throws NotImplementedError.
        throw new NotImplementedError("An operation is not implemented: getGenericDeclaration() is not yet supported for type variables created from KType: " + typeParameter);
    }

    @Override
    public Type[] getBounds() {
        List<KType> bounds = typeParameter.getUpperBounds();
        Type[] out = new Type[bounds.size()];
        for (int i = 0; i < out.length; i++) {
            KType bound = bounds.get(i);
            // For example, a bound of Int has a KClass classifier and no arguments, so it maps to
            // java.lang.Integer rather than int. A bound such as List<String> carries arguments
            // and goes through getJavaType, which keeps them.
            KClassifier classifier = bound.getClassifier();
            // A plain class bound is boxed, as type arguments need.
            out[i] = classifier instanceof KClass && bound.getArguments().isEmpty()
                    ? JvmClassMappingKt.getJavaObjectType((KClass<?>) classifier)
                    : TypesJVMKt.getJavaType(bound);
        }
        return out;
    }

    /**
     * All annotation queries report nothing: empty arrays here and below, and null from
     * getAnnotation for any annotation class.
     */
    public AnnotatedType[] getAnnotatedBounds() {
        return new AnnotatedType[0];
    }

    public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
        return null;
    }

    public Annotation[] getAnnotations() {
        return new Annotation[0];
    }

    public Annotation[] getDeclaredAnnotations() {
        return new Annotation[0];
    }

    @Override
    public String getTypeName() {
        return getName();
    }

    @Override
    public boolean equals(Object other) {
        // Only another TypeVariableImpl can be equal, and it needs the same name and an equal
        // KTypeParameter. A JDK TypeVariable with the same name is never equal to this one.
        return other instanceof TypeVariableImpl
                && getName().equals(((TypeVariable<?>) other).getName())
                && Objects.equals(typeParameter, ((TypeVariableImpl) other).typeParameter);
    }

    @Override
    public int hashCode() {
        // The hash combines the same two fields that equals compares, so equal instances hash
        // alike.
        return getName().hashCode() ^ typeParameter.hashCode();
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
