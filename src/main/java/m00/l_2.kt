// R8 name m00.l_2: the dropdown entry model (text, icon resource) the weather-forecast option menus build for their
// section headers (selection r1_2 kinds 12/13, c00.d_2.g).
package m00

typealias l_2 = app.event.model.DropdownItemWithIcon
