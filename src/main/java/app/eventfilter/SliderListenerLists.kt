package app.eventfilter

import com.google.android.material.slider.RangeSlider

/*
 * The slider's listener lists as R8 named them (Material's BaseSlider keeps them private: n the change listeners,
 * m the touch listeners); the distance section clears and fills them on each bind, which the slider's public
 * add/clear methods do here.
 */

/** A write-only view of one of the slider's listener lists: add registers a listener, clear removes them all. */
class SliderListenerList(private val onAdd: (Any?) -> Unit, private val onClear: () -> Unit) : AbstractMutableList<Any?>() {
    override val size: Int get() = 0

    override fun get(index: Int): Any? = throw IndexOutOfBoundsException("$index")

    override fun add(index: Int, element: Any?) = onAdd(element)

    override fun removeAt(index: Int): Any? = throw IndexOutOfBoundsException("$index")

    override fun set(index: Int, element: Any?): Any? = throw IndexOutOfBoundsException("$index")

    override fun clear() = onClear()
}

/** The slider's change listeners. */
val RangeSlider.n: MutableList<Any?>
    get() = SliderListenerList({ addOnChangeListener(it as RangeSlider.OnChangeListener) }, { clearOnChangeListeners() })

/** The slider's touch listeners. */
val RangeSlider.m: MutableList<Any?>
    get() = SliderListenerList({ addOnSliderTouchListener(it as RangeSlider.OnSliderTouchListener) }, { clearOnSliderTouchListeners() })
