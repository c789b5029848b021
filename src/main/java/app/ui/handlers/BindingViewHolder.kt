package app.ui.handlers

import app.compose.lambdas.ScreenContentLambda
import app.event.EventTheme
import app.ui.binding.ToggleFilterBinding
import recycler.BaseViewHolder
import androidx.viewbinding.ViewBinding

/**
 * This constructor leaves binding and callback null and viewType 0; only the secondary
 * constructors fill them in.
 */
class BindingViewHolder(itemBinding: ViewBinding) :
    BaseViewHolder(itemBinding.root) {

    var viewType: Int = 0

    /** The row's view type (see [viewType]), under the name the ranking filter's adapter reads it by. */
    val type: Int get() = viewType
    var binding: ViewBinding? = null
    var callback: ((Any?, Any?) -> Any?)? = null

    /** The row's callback as the filter rows' text listener calls it (MultiLambda kind 0: key and query). */
    val onValueChanged: (Any?, Any?) -> Any? get() = callback!!

    constructor(
        binding: ViewBinding,
        callback: (Any?, Any?) -> Any?,
        viewType: Int,
    ) : this(binding) {
        this.viewType = viewType
        this.binding = binding
        this.callback = callback
    }

    constructor(binding: ToggleFilterBinding, callback: ScreenContentLambda) : this(binding) {
        // view type of the toggle filter row
        viewType = 6
        this.binding = binding
        // The unchecked cast does not verify the lambda's parameter types, so a mismatch surfaces
        // only when the callback is invoked.
        @Suppress("UNCHECKED_CAST")
        this.callback = callback as (Any?, Any?) -> Any?
        binding.switchItem.setSwitchColor(EventTheme.primaryColor)
    }

    /**
     * All of these equal 0, the same as the default viewType, so comparing against them does not
     * separate one row type from another.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_FOOTER = 0
        const val TYPE_EMPTY = 0
        const val TYPE_LOADING = 0
        const val TYPE_ITEM = 0
        const val TYPE_SECTION = 0
        const val TYPE_ACTION = 0
    }
}
