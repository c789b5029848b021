/*
 * Dropdown entry with an icon resource whose title is its text.
 */
package app.event.model

data class DropdownItemWithIcon(
    val text: String,
    val resId: Int,
) : TitleProvider(){
    override fun getTitle() = text
}
