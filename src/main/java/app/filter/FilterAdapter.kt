/*
 * Shows a list of filter rows in a RecyclerView, where each row pairs a filter option with its
 * current value as text, using one layout per input kind: option pickers, free text, dates,
 * buttons, sliders, range sliders and toggles. getItemViewType turns each option's input type into
 * its ordinal. onCreateViewHolder inflates the matching layout, checks that every required child
 * view exists, and wraps the binding in a BindingViewHolder tagged with a fixed index.
 * onBindViewHolder switches on that index to fill the title, hint, value and listeners. Values are
 * parsed per kind: epoch milliseconds for dates, "from,to" for range sliders, one number for
 * sliders, a boolean word for toggles and an option key for pickers.
 */
package app.filter

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import app.event.EventTheme
import app.lambda.LambdaDispatcher
import app.ui.handlers.BindingViewHolder
import app.ui.handlers.ClickListener
import app.ui.handlers.DateFieldListener
import app.ui.handlers.DispatchClickListener
import app.ui.handlers.FilterSliderListener
import app.ui.handlers.ActionFunction
import app.ui.handlers.MultiLambda
import app.ui.handlers.ScreenTypeSwitchMap
import app.ui.handlers.SliderChangeListener
import app.ui.util.formatLocalizedDate
import androidx.viewbinding.ViewBindings
import app.viewbinding.KeypadBinding
import app.viewbinding.LinearBinding
import app.filter.FilterLabelFormatter as ComposableContentDispatcher
import app.ui.binding.DatePickerFilterBinding
import app.ui.binding.ToggleFilterBinding
import app.compose.lambdas.ScreenContentLambda

import com.google.android.gms.internal.measurement.PickerViewHolders
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import com.mylaps.eventapp.maratoncdmxtelcel.R

import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.FormatStyle

import kotlin.math.max
import kotlin.math.min

import nu.veldezo.event_core.components.FilterButton
import nu.veldezo.event_core.components.SwitchItem
import nu.veldezo.event_core.data.model.FilterType

import app.participants.MultiTypeDiffCallback

import androidx.recyclerview.widget.ListAdapter
import recycler.BaseViewHolder

import layouts.inflate
import textinput.onTextChanged
import themes.resolveAttrColor

/**
 * onValueChanged is handed to every row holder built here except button rows, which get
 * onButtonClicked instead; list changes are diffed with the shared DIFF_CALLBACK.
 */
class FilterAdapter(
    val onValueChanged: ScreenContentLambda,
    val onItemSelected: ComposableContentDispatcher
) : ListAdapter<FilterItemData, BaseViewHolder>(DIFF_CALLBACK as androidx.recyclerview.widget.DiffUtil.ItemCallback<FilterItemData>) {
    /**
     * Built once around this adapter and passed only to button-row holders in onCreateViewHolder,
     * so all button rows share this one instance.
     */
    val onButtonClicked = ScreenContentLambda(10, this)

    //region - RecyclerView adapter
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // The ordinal is matched against FilterType ordinals in onCreateViewHolder; a number that
        // matches none of them falls back to a text picker row there.
        return item.filterOption.inputType.ordinal
    }

    /**
     * Fills a new or recycled row from the item at position. Every branch resets each view it
     * touches (title, visibility, hint, text, listeners), because a recycled holder still carries
     * whatever the previous item set.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Every holder this adapter creates must be a BindingViewHolder, or this cast throws
        // ClassCastException; the cast holder is what each listener below receives.
        val bindingHolder = holder as BindingViewHolder
        val item = getItem(position)

        // The holder type is the index given to it in onCreateViewHolder
        when (holder.type) {
            // Option-list picker rows: the stored value is an option key, and the field shows that
            // option's label.
            5 -> {
                val (filterOption, value) = item
                val title = filterOption.title
                val options = filterOption.options
                val ourBinding = holder.binding as DatePickerFilterBinding
                val titleText = ourBinding.titleText
                val ourEditText = ourBinding.editText

                titleText.text = title ?: ""
                ourBinding.titleContainer.isVisible = title != null

                ourEditText.hint = filterOption.placeholder ?: ""
                // Tapping opens the picker only when the option has a list; with no list, any
                // listener left from a recycled row is removed.
                if (options != null) {
                    ourEditText.setOnClickListener(
                        DispatchClickListener(bindingHolder, options, filterOption)
                    )
                } else {
                    ourEditText.setOnClickListener(null)
                }

                // Finds the label by key: value "m" with options [{key "f"}, {key "m", label
                // "Male"}] shows "Male", while a null value or a key with no match leaves the
                // field empty.
                val selectedText = options?.firstOrNull { it.key == value }?.label

                ourEditText.setText(selectedText ?: "")

                ourEditText.onTextChanged(
                    MultiLambda(1, bindingHolder, ourEditText)
                )

                with(ourBinding) {
                    // The trailing icon shows while the value is null or empty, and the clear icon
                    // shows whenever the value is non-null, so an empty string shows both.
                    iconImage.isVisible = value.isNullOrEmpty()
                    clearIcon.imageTintList = EventTheme.getPrimaryColorStateList()
                    clearIcon.setOnClickListener(ClickListener(1, bindingHolder, filterOption))
                    clearIcon.isVisible = value != null
                }
            }

            // Free text rows: the value is the typed text itself.
            4 -> {
                val (filterOption, value) = item
                val title = filterOption.title
                val ourBinding = holder.binding as LinearBinding
                val titleTextView = ourBinding.titleText as TextView
                val editText = ourBinding.input as EditText

                titleTextView.text = title ?: ""
                (ourBinding.titleContainer as LinearLayout).isVisible = title != null

                editText.hint = filterOption.placeholder ?: ""
                // A null value shows an empty field and the placeholder hint.
                editText.setText(value ?: "")

                editText.onTextChanged(
                    MultiLambda(0, bindingHolder, filterOption)
                )

                with(ourBinding.accessory as ImageView) {
                    imageTintList = EventTheme.getPrimaryColorStateList()
                    setOnClickListener(ClickListener(0, bindingHolder, filterOption))
                    // The clear accessory appears only for non-empty text, while the picker and
                    // date rows test the value against null instead.
                    isVisible = !value.isNullOrEmpty()
                }
            }

            // Date rows: the value is an epoch-millisecond count stored as text.
            1 -> {
                val (filterOption, value) = item
                val title = filterOption.title
                val ourBinding = holder.binding as DatePickerFilterBinding
                val titleText = ourBinding.titleText
                val ourEditText = ourBinding.editText

                titleText.text = title ?: ""
                ourBinding.titleContainer.isVisible = title != null

                ourEditText.hint = filterOption.placeholder ?: ""
                // DateFieldListener is built with 0 for the field tap here and with 1 for the
                // clear icon below; that argument is the only difference between the two.
                ourEditText.setOnClickListener(DateFieldListener(bindingHolder, filterOption, 0))

                // Text that is not a whole number gives null here, so the field shows empty text
                // rather than throwing.
                val dateMillis = value?.toLongOrNull()
                val dateText = if (dateMillis != null) {
                    // The millis are read in UTC, not the device zone, so "0" shows as 1 January
                    // 1970 on every device; the short style then formats it for the current
                    // locale.
                    val instant =
                        ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateMillis), ZoneOffset.UTC)
                    instant.formatLocalizedDate(FormatStyle.SHORT)
                } else ""

                ourEditText.setText(dateText)

                ourEditText.onTextChanged(
                    ActionFunction(0, bindingHolder)
                )

                with(ourBinding) {
                    iconImage.isVisible = value.isNullOrEmpty()
                    clearIcon.imageTintList = EventTheme.getPrimaryColorStateList()
                    clearIcon.setOnClickListener(
                        DateFieldListener(
                            bindingHolder,
                            filterOption,
                            1
                        )
                    )
                    clearIcon.isVisible = value != null
                }
            }

            // Range slider rows: the value is two numbers joined by a comma, as in "from,to".
            2 -> {
                val (filterOption, value) = item
                val title = filterOption.title

                with(holder.binding as LinearBinding) {
                    (titleText as TextView).text = title ?: ""
                    (accessory as LinearLayout).isVisible = title != null

                    with(input as RangeSlider) {
                        //Clear existing listeners
                        clearOnChangeListeners()
                        // Old listeners are removed before new ones are added; without this, a
                        // recycled row would keep reporting changes for the option it showed
                        // before, alongside the new one.
                        clearOnSliderTouchListeners()
                        //Set color, valueFrom and valueTo
                        thumbTintList = ColorStateList.valueOf(
                            if (!value.isNullOrEmpty()) {
                                // The thumbs take the event's primary color once a range is
                                // stored, and the theme's colorOnBackground otherwise.
                                EventTheme.getPrimaryColor()
                            } else {
                                resolveAttrColor(R.attr.colorOnBackground, this)
                            }
                        )
                        // Bounds default to 0..100 when the option gives none; they are set before
                        // the values so that the checks below can compare against them.
                        valueFrom = filterOption.minValue?.toFloat() ?: 0f
                        valueTo = filterOption.maxValue?.toFloat() ?: 100f
                        //Add listeners
                        addOnChangeListener(SliderChangeListener(0, bindingHolder))
                        addOnSliderTouchListener(FilterSliderListener(bindingHolder, filterOption, 0))

                        // Only the first and last parts are used, so "10,20,30" gives 10..30 and a
                        // single "40" gives 40..40; a part that isn't a number throws
                        // NumberFormatException.
                        val values = value?.split(",")?.map { it.toFloat() }
                        val selectedFrom = values?.firstOrNull() ?: valueFrom
                        val selectedTo = values?.lastOrNull() ?: valueTo
                        // Check for valid values, move them apart if they are reversed
                        val finalValueFrom = when {
                            // Worked case with bounds 0..100 and value "70,30": 70 is not in 0..30
                            // but is in 30..100, so from becomes max(0, 30 - 5) = 25; a from
                            // outside both ranges falls back to valueFrom.
                            selectedFrom in valueFrom..selectedTo -> selectedFrom
                            selectedFrom in selectedTo..valueTo -> max(valueFrom, selectedTo - 5)

                            else -> valueFrom
                        }
                        val finalValueTo = when {
                            // Same case: 30 is not in 70..100 but is in 0..70, so to becomes
                            // min(100, 70 + 5) = 75, giving 25..75; a to outside both ranges falls
                            // back to valueTo.
                            selectedTo in selectedFrom..valueTo -> selectedTo
                            selectedTo in valueFrom..selectedFrom -> min(valueTo, selectedFrom + 5)

                            else -> valueTo
                        }

                        // Material sliders reject values outside valueFrom..valueTo, which is why
                        // both ends were checked against the bounds first.
                        setValues(listOf(finalValueFrom, finalValueTo))
                    }
                }
            }

            // Single slider rows: the value is one number stored as text.
            3 -> {
                val (filterOption, value) = item
                val title = filterOption.title

                with(holder.binding as LinearBinding) {
                    (titleText as TextView).text = title ?: ""
                    (accessory as LinearLayout).isVisible = title != null

                    with(input as Slider) {
                        //Clear existing listeners
                        clearOnChangeListeners()
                        clearOnSliderTouchListeners()
                        //Set color, valueFrom and valueTo
                        thumbTintList = ColorStateList.valueOf(
                            if (!value.isNullOrEmpty()) {
                                EventTheme.getPrimaryColor()
                            } else {
                                resolveAttrColor(R.attr.colorOnBackground, this)
                            }
                        )
                        valueFrom = filterOption.minValue?.toFloat() ?: 0f
                        valueTo = filterOption.maxValue?.toFloat() ?: 100f
                        //Add listeners
                        addOnChangeListener(SliderChangeListener(1, bindingHolder))
                        addOnSliderTouchListener(FilterSliderListener(bindingHolder, filterOption, 1))

                        // Clamps the value into the bounds: with 0..100, "150" becomes 100 and
                        // "-5" becomes 0. A null value starts at valueFrom, while non-numeric text
                        // throws NumberFormatException.
                        val checkedValue = value?.toFloat()?.let {
                            when {
                                it < valueFrom -> valueFrom
                                it > valueTo -> valueTo
                                else -> it
                            }
                        } ?: valueFrom
                        this.value = checkedValue
                    }
                }
            }

            // Button rows whose option may name a separate filter screen to open.
            0 -> {
                val (filterOption, value) = item
                val title = filterOption.title
                val buttonText = filterOption.buttonTitle

                with(holder.binding as KeypadBinding) {
                    (quantityView as TextView).text = title ?: ""
                    (priceText as LinearLayout).isVisible = title != null

                    with(buyButton as FilterButton) {
                        text = buttonText ?: ""

                        val screen = filterOption.filterScreen
                        // With no screen set, the click listener is removed, so the button does
                        // nothing for that option even if a recycled row had one.
                        if (screen != null) {
                            setOnClickListener(
                                DispatchClickListener(
                                    bindingHolder,
                                    filterOption,
                                    screen,
                                    0
                                )
                            )
                        } else {
                            setOnClickListener(null)
                        }

                        // On every path the text ends as the button title. The first assignment
                        // uses "" for a null title, while these branches assign buttonText as it
                        // is; only a non-empty value with a screen whose switch-map entry is 1
                        // skips the reassignment.
                        when (value) {
                            null -> text = buttonText
                            "" -> text = buttonText
                            else -> if (screen == null ||
                                ScreenTypeSwitchMap.`$SwitchMap$nu$veldezo$event_core$data$model$FilterScreenType`[screen.ordinal] != 1
                            ) {
                                text = buttonText
                            }
                        }

                        // The checked look marks that a value is picked; null and "" both count as
                        // unpicked.
                        isChecked = value.isNullOrEmpty().not()
                    }
                }
            }

            else -> {
                // Toggle rows, and any holder whose index matches none of the branches above: the
                // value is text read as a boolean.
                val (filterOption, value) = item
                val title = filterOption.title

                with(holder.binding as ToggleFilterBinding) {
                    switchItem.setTitle(title ?: "")

                    // The listener is detached while the checked state is set, so binding does not
                    // report a change through the listener of the option this row showed before.
                    // It is reattached for the current option afterwards.
                    switchItem.setOnCheckedChangeListener(null)
                    // Only "true", in any letter case, turns the switch on; null or any other text
                    // leaves it off.
                    switchItem.binding.switchView.isChecked = value.toBoolean()
                    switchItem.setOnCheckedChangeListener(
                        LambdaDispatcher(
                            2,
                            bindingHolder,
                            filterOption
                        )
                    )
                }
            }
        }
    }

    /**
     * Maps a view type to a holder. Every branch except the picker branches inflates its layout
     * without attaching it and looks up each child the binding needs. When a child is missing, it
     * throws with that view's resource name. The third BindingViewHolder argument is the index
     * that onBindViewHolder switches on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when {
            // Text picker holders come from a factory; onBindViewHolder's branch 5 requires their
            // binding to be a DatePickerFilterBinding.
            viewType == FilterType.TEXT_PICKER.ordinal -> return PickerViewHolders.createTextPickerViewHolder(
                parent,
                onValueChanged
            )

            viewType == FilterType.TOGGLE.ordinal -> {
                val view = parent.inflate(R.layout.item_filter_toggle, parent, false)
                // A null inflation result is turned into a NullPointerException naming rootView.
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val switchItem = view as SwitchItem
                // The same SwitchItem serves as both the root and the content of the binding.
                val toggleBinding = ToggleFilterBinding(switchItem, switchItem, 1)

                // Unlike the other branches, no index is passed here.
                return BindingViewHolder(toggleBinding, onValueChanged)
            }

            // Free text rows. The checks run in a fixed order, and the first missing view is the
            // one reported.
            viewType == FilterType.TEXT_INPUT.ordinal -> {
                val view = parent.inflate(R.layout.item_filter_text_input, parent, false)
                // The starting value is iconImageView because that check has no else: if it fails,
                // this initial id is the one reported.
                var missingId = R.id.iconImageView
                val clearIcon = ViewBindings.findChildViewById(view, R.id.clear_icon_image_view) as ImageView?
                if (clearIcon != null) {
                    val editText = ViewBindings.findChildViewById(view, R.id.editText) as EditText?
                    if (editText != null) {
                        // iconImageView and info_button only have to exist; neither one goes into
                        // the binding.
                        if ((ViewBindings.findChildViewById(view, R.id.iconImageView) as ImageView?) != null) {
                            if ((ViewBindings.findChildViewById(view, R.id.info_button) as ImageView?) != null) {
                                val titleContainer =
                                    ViewBindings.findChildViewById(view, R.id.titleContainer) as LinearLayout?
                                if (titleContainer != null) {
                                    val titleTextView =
                                        ViewBindings.findChildViewById(view, R.id.titleTextView) as TextView?
                                    if (titleTextView != null) {
                                        val textBinding = LinearBinding(
                                            view as LinearLayout,
                                            clearIcon,
                                            editText,
                                            titleContainer,
                                            titleTextView,
                                            7
                                        )
                                        // Index 4 selects the free-text branch in
                                        // onBindViewHolder.
                                        return BindingViewHolder(textBinding, onValueChanged, 4)
                                    }
                                    missingId = R.id.titleTextView
                                } else {
                                    missingId = R.id.titleContainer
                                }
                            } else {
                                missingId = R.id.info_button
                            }
                        }
                    } else {
                        missingId = R.id.editText
                    }
                } else {
                    missingId = R.id.clear_icon_image_view
                }
                // Reached only after a failed check, since every success returns; getResourceName
                // turns the id into its full resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // Date rows run the same checks as free text, but this binding also keeps
            // iconImageView.
            viewType == FilterType.DATE_PICKER.ordinal -> {
                val view = parent.inflate(R.layout.item_filter_date_picker, parent, false)
                // The same fallback as in the text-input branch: the iconImageView check has no
                // else, so a missing icon reports this initial id.
                var missingId = R.id.iconImageView
                val clearIcon = ViewBindings.findChildViewById(view, R.id.clear_icon_image_view) as ImageView?
                if (clearIcon != null) {
                    val editText = ViewBindings.findChildViewById(view, R.id.editText) as EditText?
                    if (editText != null) {
                        val iconImage = ViewBindings.findChildViewById(view, R.id.iconImageView) as ImageView?
                        if (iconImage != null) {
                            if ((ViewBindings.findChildViewById(view, R.id.info_button) as ImageView?) != null) {
                                val titleContainer =
                                    ViewBindings.findChildViewById(view, R.id.titleContainer) as LinearLayout?
                                if (titleContainer != null) {
                                    val titleTextView =
                                        ViewBindings.findChildViewById(view, R.id.titleTextView) as TextView?
                                    if (titleTextView != null) {
                                        val binding = DatePickerFilterBinding(
                                            view as LinearLayout,
                                            clearIcon,
                                            editText,
                                            iconImage,
                                            titleContainer,
                                            titleTextView,
                                            0
                                        )
                                        // Index 1 selects the date branch in onBindViewHolder.
                                        return BindingViewHolder(binding, onValueChanged, 1)
                                    }
                                    missingId = R.id.titleTextView
                                } else {
                                    missingId = R.id.titleContainer
                                }
                            } else {
                                missingId = R.id.info_button
                            }
                        }
                    } else {
                        missingId = R.id.editText
                    }
                } else {
                    missingId = R.id.clear_icon_image_view
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // Button rows.
            viewType == FilterType.BUTTON.ordinal -> {
                val view = parent.inflate(R.layout.item_filter_button, parent, false)
                // titleTextView is the only check here without an else, so it is the initial id.
                var missingId = R.id.titleTextView
                val button = ViewBindings.findChildViewById(view, R.id.button) as FilterButton?
                if (button != null) {
                    if ((ViewBindings.findChildViewById(view, R.id.info_button) as ImageView?) != null) {
                        val titleContainer =
                            ViewBindings.findChildViewById(view, R.id.titleContainer) as LinearLayout?
                        if (titleContainer != null) {
                            val titleTextView =
                                ViewBindings.findChildViewById(view, R.id.titleTextView) as TextView?
                            if (titleTextView != null) {
                                val binding = KeypadBinding(
                                    view as LinearLayout,
                                    button,
                                    titleContainer,
                                    titleTextView,
                                    7
                                )
                                // The only holder given onButtonClicked instead of onValueChanged;
                                // index 0 selects the button branch.
                                return BindingViewHolder(binding, onButtonClicked, 0)
                            }
                        } else {
                            missingId = R.id.titleContainer
                        }
                    } else {
                        missingId = R.id.info_button
                    }
                } else {
                    missingId = R.id.button
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // Single slider rows.
            viewType == FilterType.SLIDER.ordinal -> {
                val view = parent.inflate(R.layout.item_filter_slider, parent, false)
                // The initial titleTextView covers the one check without an else.
                var missingId = R.id.titleTextView
                if ((ViewBindings.findChildViewById(view, R.id.info_button) as ImageView?) != null) {
                    val slider = ViewBindings.findChildViewById(view, R.id.slider) as Slider?
                    if (slider != null) {
                        val titleContainer =
                            ViewBindings.findChildViewById(view, R.id.titleContainer) as LinearLayout?
                        if (titleContainer != null) {
                            val titleTextView =
                                ViewBindings.findChildViewById(view, R.id.titleTextView) as TextView?
                            if (titleTextView != null) {
                                val valueTextView =
                                    ViewBindings.findChildViewById(view, R.id.valueTextView) as TextView?
                                if (valueTextView != null) {
                                    val binding = LinearBinding(
                                        view as LinearLayout,
                                        slider,
                                        titleContainer,
                                        titleTextView,
                                        valueTextView,
                                        6
                                    )
                                    // Index 3 selects the single-slider branch in
                                    // onBindViewHolder.
                                    return BindingViewHolder(binding, onValueChanged, 3)
                                }
                                missingId = R.id.valueTextView
                            }
                        } else {
                            missingId = R.id.titleContainer
                        }
                    } else {
                        missingId = R.id.slider
                    }
                } else {
                    missingId = R.id.info_button
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // Range slider rows run the same checks as the single slider, except that the slider
            // view must be a RangeSlider.
            viewType == FilterType.RANGE_SLIDER.ordinal -> {
                val view = parent.inflate(R.layout.item_filter_range_slider, parent, false)
                var missingId = R.id.titleTextView
                if ((ViewBindings.findChildViewById(view, R.id.info_button) as ImageView?) != null) {
                    val slider = ViewBindings.findChildViewById(view, R.id.slider) as RangeSlider?
                    if (slider != null) {
                        val titleContainer =
                            ViewBindings.findChildViewById(view, R.id.titleContainer) as LinearLayout?
                        if (titleContainer != null) {
                            val titleTextView =
                                ViewBindings.findChildViewById(view, R.id.titleTextView) as TextView?
                            if (titleTextView != null) {
                                val valueTextView =
                                    ViewBindings.findChildViewById(view, R.id.valueTextView) as TextView?
                                if (valueTextView != null) {
                                    val binding = LinearBinding(
                                        view as LinearLayout,
                                        slider,
                                        titleContainer,
                                        titleTextView,
                                        valueTextView,
                                        5
                                    )
                                    // Index 2 selects the range-slider branch in onBindViewHolder.
                                    return BindingViewHolder(binding, onValueChanged, 2)
                                }
                                missingId = R.id.valueTextView
                            }
                        } else {
                            missingId = R.id.titleContainer
                        }
                    } else {
                        missingId = R.id.slider
                    }
                } else {
                    missingId = R.id.info_button
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> return PickerViewHolders.createTextPickerViewHolder(parent, onValueChanged)
        }
    }

    /**
     * DIFF_CALLBACK is shared by every adapter instance and passed to ListAdapter in the
     * constructor, cast to an item callback for FilterItemData.
     */
    companion object {
        val DIFF_CALLBACK = MultiTypeDiffCallback(5)
    }
    //endregion
}
