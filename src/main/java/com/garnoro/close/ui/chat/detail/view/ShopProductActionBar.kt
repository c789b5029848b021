package com.garnoro.close.ui.chat.detail.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garnoro.close.model.Show
import com.garnoro.close.model.ShopProduct
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The action bar of a shop product in a chat message's detail: price, quantity picker and buy
 * button (KeypadBinding.bindShopProduct binds them). A buy calls [onAddToCart] with the product and
 * the chosen quantity.
 */
class ShopProductActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var onAddToCart: ((ShopProduct, Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_shop_product_action_bar, this)
    }

    fun setOnBuyClickListener(listener: ((ShopProduct, Int) -> Unit)?) {
        onAddToCart = listener
    }

    /** The bar takes the show's background colour. */
    fun setShowBackgroundColor(color: Int) {
        setBackgroundColor(color)
    }

    /** The bar takes the show's chat message background colour. */
    fun setShowBackgroundColor(show: Show) {
        setShowBackgroundColor(Color.parseColor(show.chatMessageBackgroundColor))
    }
}
