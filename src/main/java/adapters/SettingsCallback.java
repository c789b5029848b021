package adapters;

import functions.UnaryFunction;

/**
 * The callback a filter or settings row's holder is given (app.screen holders, EventFilterAdapter's
 * FilterAdapterCallback): told the row's new value, or the item toggled.
 */
public interface SettingsCallback extends UnaryFunction {
}
