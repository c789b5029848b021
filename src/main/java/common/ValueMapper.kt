package common

/**
 * Declared nowhere in the sources (an R8-merged mapping function); written from its one caller,
 * ProfileSetupViewModel, which maps the chosen avatar (a String, null while none is chosen) with it:
 * kind 21 gives the preview (the avatar itself), kind 22 whether the photo action changes an avatar
 * rather than adding one, and kind 23 whether the step can go on (an avatar is chosen).
 */
class ValueMapper(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        21 -> value as String?
        else -> (value as String?) != null
    }
}
