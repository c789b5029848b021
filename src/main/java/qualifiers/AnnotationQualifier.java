package qualifiers;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * The app's copy of kotlin-reflect's private EnhancedTypeAnnotations (typeEnhancement.kt): the annotations of an
 * enhanced type, which hold just one marker annotation, found under the given name. It is never empty and iterates
 * as empty, as the library's does.
 */
public final class AnnotationQualifier implements Annotations {
    private final FqName fqNameToMatch;

    public AnnotationQualifier(FqName fqNameToMatch) {
        this.fqNameToMatch = fqNameToMatch;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public AnnotationDescriptor findAnnotation(FqName fqName) {
        return fqName.equals(fqNameToMatch) ? EnhancedAnnotationDescriptor.INSTANCE : null;
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        return findAnnotation(fqName) != null;
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return Collections.<AnnotationDescriptor>emptyList().iterator();
    }

    /** The library's EnhancedTypeAnnotationDescriptor: only its presence matters; every member fails. */
    static final class EnhancedAnnotationDescriptor implements AnnotationDescriptor {
        static final EnhancedAnnotationDescriptor INSTANCE = new EnhancedAnnotationDescriptor();

        private static IllegalStateException error() {
            return new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
        }

        @Override
        public KotlinType getType() {
            throw error();
        }

        @Override
        public FqName getFqName() {
            throw error();
        }

        @Override
        public Map<Name, ConstantValue<?>> getAllValueArguments() {
            throw error();
        }

        @Override
        public SourceElement getSource() {
            throw error();
        }

        @Override
        public String toString() {
            return "[EnhancedType]";
        }
    }
}
