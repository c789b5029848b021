package app.generated

/**
 * Written new (ComposeContentLambda kind 5 names it; declared nowhere in the sources): the label of a slider
 * value (the text the slider's value label shows for a value).
 */
fun interface SliderValueHolder {
    fun label(value: Float): String
}
