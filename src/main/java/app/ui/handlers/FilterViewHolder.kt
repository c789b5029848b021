package app.ui.handlers

/** The filter list's row holder (FilterAdapter makes its rows as BindingViewHolder), under the name MultiLambda casts to. */
typealias FilterViewHolder = BindingViewHolder
