package app.cheer

/**
 * The click action of a text row of the explore lists (missing from the sources; written from its
 * builder, ExploreItemLambda): hands the row's text to the list's callback. Kind 0 is a suggestion's
 * text, kind 1 a title resolved from a string resource; both act the same.
 */
class CheerClickAction(
    private val callback: Function1<String, *>,
    private val text: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback.invoke(text)
    }
}
