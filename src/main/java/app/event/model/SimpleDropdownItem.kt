/*
 * Dropdown entry with text only, which also serves as its title.
 */
package app.event.model

data class SimpleDropdownItem(
    val text: String,
) : TitleProvider() {
    override fun getTitle() = text
}
