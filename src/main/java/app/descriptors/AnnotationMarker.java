package app.descriptors;

/**
 * Marker type of the reflection code's annotation wrappers (app.annotations.AnnotationHolder wraps a Java
 * annotation as one). It declares no members: its users only pass instances around under this type.
 */
public interface AnnotationMarker {
}
