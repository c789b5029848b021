package com.garnoro.close.ui.chat.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** The quantity picker of a shop product's action bar: a spinner over the selectable quantities ([values]). */
class ProductQuantityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** The quantities the spinner offers, in the order shown. */
    val values = ArrayList<Int>()

    val binding: Binding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_product_quantity, this)
        binding = Binding(findViewById(R.id.productQuantitySpinner))
    }

    /** The picker's views. */
    class Binding(@JvmField val spinner: AppCompatSpinner)
}
