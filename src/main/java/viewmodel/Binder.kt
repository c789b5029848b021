package viewmodel

import com.garnoro.close.model.ShopProduct

/**
 * A shop product row that follows the chosen quantity of its product (ShopProductBinder): the
 * product quantity storage tells each registered binder when a quantity changes. Declared nowhere
 * in the sources; written from its implementation.
 */
interface Binder {
    fun onProductQuantityChanged(shopProduct: ShopProduct, quantity: Int)
}
