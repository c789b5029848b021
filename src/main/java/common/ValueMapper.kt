package common

/**
 * Declared nowhere in the sources (an R8-merged mapping function); written from its one caller,
 * ProfileSetupViewModel, which maps the chosen avatar (a String, null while none is chosen) with it:
 * kind 21 gives the preview (the avatar itself), kind 22 whether the photo action changes an avatar
 * rather than adding one, and kind 23 whether the step can go on (an avatar is chosen).
 * RankingDetailViewModel maps its pairs and values with kinds 13-16: 13 the discipline chosen (the
 * input when set, else the selection), 14 whether a page of the ranking is loaded, 15 whether a
 * ranking and a discipline are both selected, 16 whether a search query is set.
 */
class ValueMapper(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        21 -> value as String?
        13 -> (value as Pair<*, *>?)?.let { it.first ?: it.second }
        14 -> value != null
        15 -> (value as Pair<*, *>?)?.let { it.first != null && it.second != null } ?: false
        16 -> !value?.toString().isNullOrEmpty()
        else -> (value as String?) != null
    }
}
