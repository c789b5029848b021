package app.annotations;

import java.lang.annotation.Annotation;

import app.descriptors.AnnotationMarker;

/**
 * Wraps a Java annotation instance as an {@link AnnotationMarker}.
 */
public final class AnnotationHolder implements AnnotationMarker {
    /**
     * Java annotation.
     */
    public final Annotation annotation;

    /**
     * Keeps the annotation exactly as passed; a null value is not rejected.
     */
    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }
}
