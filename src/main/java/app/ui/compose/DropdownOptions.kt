package app.ui.compose

import app.event.model.DropdownItemWithIcon

/**
 * The entries of a dropdown menu (chooserDropdown, filterDropdown, selectableItem).
 */
open class DropdownOptions(val items: List<DropdownItemWithIcon>)

/** A dropdown whose chosen entry is reported by its index. */
class ChooserOptions(items: List<DropdownItemWithIcon>) : DropdownOptions(items)

/** A dropdown whose chosen entry is reported as the item itself. */
class FilterOptions(items: List<DropdownItemWithIcon>) : DropdownOptions(items)
