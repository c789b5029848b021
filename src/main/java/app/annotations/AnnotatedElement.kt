package app.annotations

/** Something that carries kotlin-reflect annotations (app.analytics.ValueMap's annotations kind). */
interface AnnotatedElement {
    val annotations: AnnotationSet
}
