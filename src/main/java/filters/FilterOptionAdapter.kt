// The filter row holder under the name app.lambda.LambdaDispatcher kind 2 casts its owner to: FilterAdapter builds
// that kind with its BindingViewHolder (the toggle rows' checked listener), whose callback is the filter's change
// callback (key, value).
package filters

typealias FilterOptionAdapter = app.ui.handlers.BindingViewHolder

/** The row's change callback, called with the option's key and the new value. */
val FilterOptionAdapter.onFilterChanged: (Any?, Any?) -> Any?
    get() = onValueChanged
