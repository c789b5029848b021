package app.filters.binding

/**
 * The binding of the filter list's text row (FilterAdapter binds it as LinearBinding variant 7: clear icon, input,
 * title container, title), under the name MultiLambda casts it to.
 */
typealias TextFilterItemBinding = app.viewbinding.LinearBinding
