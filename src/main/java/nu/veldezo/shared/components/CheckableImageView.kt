/*
 * An image view implementing Checkable, where each click on the view toggles a checked flag. A
 * change of the flag calls the optional listener and refreshes the drawable state, so selectors
 * keyed on state_checked redraw. While checked, onCreateDrawableState merges state_checked into
 * the state array.
 */
package nu.veldezo.shared.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : AppCompatImageView(context, attrs), Checkable {

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    private var onCheckedChangedListener: ((View, Boolean) -> Unit)? = null
    private var checked: Boolean = false

    init {
        setOnClickListener { _: View? ->
            this@CheckableImageView.toggle()
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    override fun onCreateDrawableState(i: Int): IntArray {
        // Asks for one spare slot so that mergeDrawableStates has room to append state_checked.
        val onCreateDrawableState = super.onCreateDrawableState(i + 1)
        if (isChecked) {
            mergeDrawableStates(onCreateDrawableState, CHECKED_STATE_SET)
        }
        return onCreateDrawableState
    }

    override fun isChecked() = checked
    override fun setChecked(checked: Boolean) {
        // Only a real change notifies and refreshes, so calling setChecked(true) twice fires the
        // listener once.
        if (this.checked != checked) {
            this.checked = checked
            onCheckedChangedListener?.invoke(this, checked)
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    fun setOnCheckedChangedListener(listener: (View, Boolean) -> Unit) {
        onCheckedChangedListener = listener
    }
}
