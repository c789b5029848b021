package inputs

import app.ui.binding.DatePickerFilterBinding

/**
 * Written new (declared nowhere; from its caller, ui.widgets.MultiTextWatcher mode 1): a filter input with a clear
 * icon and a state icon, held by its binding (the date filter row's views: clearIconImageView, iconImageView). The
 * watcher shows the clear icon while the field has text and the other icon while it is empty.
 */
class ClearableField(@JvmField val binding: DatePickerFilterBinding)
