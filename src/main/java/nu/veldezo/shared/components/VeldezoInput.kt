/*
 * A vertical LinearLayout that inflates its own binding and wraps an EditText with a title row, an
 * icon, a clear icon, an info button and an error line. The init block reads styled attributes and
 * passes each through the public setters, which mostly forward to the binding's views. editText
 * and iconImageView are lateinit and are assigned only in onFinishInflate, so they must not be
 * read before inflation finishes, while binding is usable at once. The Int overloads of text,
 * title, hint and error resolve resource ids through the context and then call the String
 * versions.
 */
package nu.veldezo.shared.components

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt

import app.util9.dpToPx

import com.mylaps.eventapp.maratoncdmxtelcel.R

import databinding.SportunityInputBinding

import graphics.ColorHelper

import ui.widgets.MultiTextWatcher
import input.TemplateService

/**
 * A titled text field with an icon, a clear button and an error line, styled from VeldezoInput
 * attributes.
 */
open class VeldezoInput @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = DEFAULT_STYLE)
: LinearLayout(context, attrs, 0) {

    companion object {
        private const val DEFAULT_STYLE = 0
    }

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view as soon
     * as it is constructed.
     */
    val binding: SportunityInputBinding = SportunityInputBinding.inflate(LayoutInflater.from(context), this, true)
    private var enabled = false
    lateinit var editText: EditText
    private var delayedListenerAttached = false
    /**
     * Holds the latest delayed listener; the attached TemplateService reads it through a lambda,
     * so replacing it needs no new watcher.
     */
    private var onDelayedAfterTextChangedListener: (() -> Unit)? = null
    /**
     * Tracks whether the clear watcher is attached, so setClearable can skip a redundant add or
     * remove.
     */
    private var clearable = false
    private val textWatcher = MultiTextWatcher(0, this)

    lateinit var iconImageView: ImageView

    /**
     * Set by every setText call, including the one in init, so it is already true after
     * construction.
     */
    var initialized = false

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view.
     */
    private val handler = Handler()

    init {
        orientation = VERTICAL
        // A fresh id keeps several instances in one layout from sharing the inner EditText's id.
        binding.editText.id = View.generateViewId()

        // Falls back to the theme's veldezoInputStyle and then to Widget_Veldezo_Input; the values
        // below are read by position in R.styleable.VeldezoInput, so those positions must match
        // the styleable's attribute order.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VeldezoInput, R.attr.veldezoInputStyle, R.style.Widget_Veldezo_Input)
        // hasValue guards mean an attribute set in neither the XML nor the style leaves the
        // layout's own setting untouched.
        if (typedArray.hasValue(24)) {
            setTitle(typedArray.getString(24))
        }
        if (typedArray.hasValue(22)) {
            binding.infoButton.visibility = if (typedArray.getBoolean(22, false)) View.VISIBLE else View.GONE
        }
        if (typedArray.hasValue(11)) {
            setError(typedArray.getString(11) ?: "")
        }
        setEditTextStyle(typedArray.getBoolean(21, true))
        setEditTextFocusable(typedArray.getBoolean(4, false))
        typedArray.getDrawable(0)?.apply {
            setIcon(this)
        }
        typedArray.getString(6)?.apply {
            setHint(this)
        }
        // Called even when the attribute is absent, so the field starts with null text and
        // initialized becomes true.
        setText(typedArray.getString(5))

        setImeOptions(typedArray.getInt(10, 0))
        // Password variations are rewritten by setInputType rather than stored as given.
        setInputType(typedArray.getInt(9, InputType.TYPE_CLASS_TEXT))
        typedArray.getColorStateList(2)?.apply {
            setTextColor(this)
        }
        // Applied after setTextColor, so a text color defined in this appearance overrides the one
        // read above.
        binding.editText.setTextAppearance(typedArray.getResourceId(1, R.style.TextAppearance_Veldezo_Input_Text))

        binding.titleTextView.setTextAppearance(typedArray.getResourceId(25, R.style.TextAppearance_Veldezo_Input_Title))
        val titleColor = typedArray.getColorStateList(26)
        if (titleColor != null) {
            binding.titleTextView.setTextColor(titleColor)
        }
        val imageTint = typedArray.getColorStateList(16)
        if (imageTint != null) {
            setIconTint(imageTint)
        }
        typedArray.getDrawable(19)?.apply {
            binding.editText.background = this
        }
        binding.errorTextView.setTextAppearance(typedArray.getResourceId(12, 0))

        // The TypedArray must not be read after it is recycled.
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        editText = binding.editText
        iconImageView = binding.iconImageView
        // Needs a LayoutTransition already set on the container by the layout; without one, this
        // call fails on null.
        binding.validationContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Focus goes straight to the inner EditText, so focusing this view puts the cursor in the
        // field.
        return binding.editText.requestFocus(direction, previouslyFocusedRect)
    }

    fun setHint(hint: Int) {
        setHint(context.getString(hint))
    }

    fun setIcon(drawable: Int) {
        setIcon(context.getDrawable(drawable))
    }

    fun setIconTint(@ColorInt color: Int) {
        setIconTint(ColorStateList.valueOf(color))
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        binding.editText.setOnEditorActionListener(onEditorActionListener)
    }

    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        super.setOnFocusChangeListener(l)
        // The same listener is set on this layout and on the EditText, so its View argument tells
        // which one changed focus.
        binding.editText.setOnFocusChangeListener(l)
    }

    fun setClearable(enabled: Boolean) {
        // Repeated calls with the same value return early, so the shared textWatcher is never
        // added twice.
        if (clearable == enabled) {
            return
        }
        clearable = enabled
        if (enabled) {
            // Clearing goes through setText, so it also marks the field initialized.
            binding.clearIconImageView.setOnClickListener { setText("") }
            binding.editText.addTextChangedListener(textWatcher)
        } else {
            // An empty listener leaves the clear icon clickable but inert.
            binding.clearIconImageView.setOnClickListener { }
            binding.editText.removeTextChangedListener(textWatcher)
        }
    }

    fun setError(error: Int?) {
        // A null id clears the error, the same as passing an empty string.
        setError(if (error != null) context.getString(error) else "")
    }

    fun setErrorBackgroundColor(@ColorInt color: Int) {
        binding.validationBackground.imageTintList = ColorStateList.valueOf(color)
    }

    fun setHighlightColor(@ColorInt color: Int) {
        binding.editText.highlightColor = ColorHelper.withAlpha(color, 130)
    }

    fun setImeOptions(imeOptions: Int) {
        binding.editText.setImeOptions(imeOptions)
    }

    fun setInfoOnClickListener(onClick: () -> Unit) {
        binding.infoButton.setOnClickListener { onClick() }
    }

    fun setInputType(inputType: Int) {
        // Password, web password and visible password variations take this branch.
        val variation = inputType and InputType.TYPE_MASK_VARIATION
        if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            // The stored input type is always the visible variation, and masking is left to the
            // transformation method, so the icon can toggle it without changing the input type.
            binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // Replaces any icon from attributes, and setIcon widens the right padding for it.
            setIcon(R.drawable.ic_view)
            // Toggles between hidden and visible password
            binding.iconImageView.setOnClickListener {
                val input = binding.editText
                input.transformationMethod =
                    if (input.transformationMethod is PasswordTransformationMethod) null
                    else PasswordTransformationMethod.getInstance()
                // Puts the cursor back at the end after the text is redrawn with the new
                // transformation.
                input.setSelection(input.length())
            }
            // setSingleLine can replace the transformation method, so the password mask is applied
            // after it.
            binding.editText.setSingleLine(true)
            binding.editText.transformationMethod = PasswordTransformationMethod.getInstance()
            return
        }
        binding.editText.inputType = inputType
    }

    fun setMaxLength(length: Int) {
        // Replaces every existing input filter with this single length filter.
        binding.editText.setFilters(arrayOf(InputFilter.LengthFilter(length)))
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        // Clicks are set on the EditText, not on this layout, so taps on the title row do not
        // reach the listener.
        binding.editText.setOnClickListener(onClickListener)
    }

    fun setOnDelayedAfterTextChangedListener(onDelayedAfterTextChangedListener: () -> Unit) {
        this.onDelayedAfterTextChangedListener = onDelayedAfterTextChangedListener
        // Only the first call attaches a TemplateService; later calls just swap the stored
        // listener that it invokes.
        if (this.delayedListenerAttached) {
        } else {
            this.delayedListenerAttached = true
            val onDelayedAfterTextChanged: () -> Unit = { this.onDelayedAfterTextChangedListener?.invoke() }
            binding.editText.addTextChangedListener(TemplateService(this, onDelayedAfterTextChanged))
        }
    }

    fun setSelection(index: Int) {
        binding.editText.setSelection(index)
    }

    fun setText(text: Int) {
        setText(context.getString(text))
    }

    fun setTextColor(stateList: ColorStateList) {
        binding.editText.setTextColor(stateList)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.editText.setTextColor(color)
    }

    fun setTitle(title: Int) {
        setTitle(context.getString(title))
    }

    fun setTypeFace(typeface: Typeface) {
        binding.editText.setTypeface(typeface)
    }

    private fun setEditTextFocusable(focusable: Boolean) {
        binding.editText.isFocusable = focusable
    }

    private fun setEditTextStyle(lightStyle: Boolean) {
    }

    fun setError(error: String?) {
        // Null and empty both hide the background and the error text; the text is still assigned,
        // so an empty string clears what was shown.
        val noError: Boolean = error == null || error.isEmpty()
        binding.validationBackground.setVisibility(if (noError) View.GONE else View.VISIBLE)
        binding.errorTextView.setVisibility(if (noError) View.GONE else View.VISIBLE)
        binding.errorTextView.setText(error)
    }

    fun setHint(hint: String?) {
        binding.editText.setHint(hint)
    }

    fun getHint(): String {
        // Returns an empty string rather than null when no hint is set.
        return binding.editText.getHint()?.toString() ?: ""
    }

    val icon: Drawable?
        get() {
            return binding.iconImageView.getDrawable()
        }

    fun setIcon(drawable: Drawable?) {
        if (drawable == null) {
            // Without an icon both sides get 20 dp of padding; with one the right side grows to 60
            // dp so the text does not run under the icon.
            binding.editText.setPadding(dpToPx(20), 0, dpToPx(20), 0)
        } else {
            binding.editText.setPadding(dpToPx(20), 0, dpToPx(60), 0)
        }
        binding.iconImageView.setImageDrawable(drawable)
    }

    fun setIconTint(colorStateList: ColorStateList) {
        binding.iconImageView.setImageTintList(colorStateList)
        binding.clearIconImageView.imageTintList = colorStateList
    }

    fun setText(text: String?) {
        binding.editText.setText(text)
        // Marks the field initialized even for null or empty text.
        this.initialized = true
    }

    var text: String
        get() {
            return binding.editText.getText().toString()
        }
        // Assigning the text is setText(text) (the edit-profile screens' observers assign it, FragmentObserver kind 8).
        @JvmName("assignText")
        set(value) {
            setText(value)
        }

    fun setTitle(title: String?) {
        binding.titleTextView.setText(title)
        // The whole title row hides for a null or empty title, not just its text.
        binding.titleContainer.setVisibility(if (title == null || title.isEmpty()) View.GONE else View.VISIBLE)
    }

    /**
     * The error line's text as the forms assign it (null or empty hides the line, as setError does); reads the
     * text shown.
     */
    var error: String?
        @JvmName("getErrorText") get() = binding.errorTextView.text?.toString()?.takeIf { it.isNotEmpty() }
        /**
         * Reading back after setting an empty string yields null, because the getter maps empty
         * text to null.
         */
        @JvmName("setErrorText") set(value) = setError(value)
}
