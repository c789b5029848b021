package shop

import com.garnoro.close.model.ShopProduct
import java.lang.ref.WeakReference
import viewmodel.Binder

/**
 * The shop handler of the chat screen (declared nowhere in the sources; written from its callers):
 * ChatViewModel builds it as kind 7 (`ChatShopHandler(7)`, an R8-merged class picked by its kind), and
 * ChatObserver hands it to the shop message's detail binder (ShopProductBinder), for which it keeps
 * the quantity chosen for each product and tells the registered rows when one changes.
 */
class ChatShopHandler(@JvmField val kind: Int) {
    private val quantities = HashMap<String, Int>()

    /** The rows that follow the chosen quantities, held weakly (a row that is gone is skipped). */
    @JvmField
    val listeners = ArrayList<WeakReference<*>>()

    /** The chosen quantity of [product] (by its uuid); the product's preset quantity until one is chosen. */
    fun getProductQuantity(product: ShopProduct): Int = quantities[product.uuid] ?: product.defaultQuantity

    /** Stores the chosen quantity and tells every registered [Binder] row. */
    fun setProductQuantity(product: ShopProduct, quantity: Int) {
        quantities[product.uuid] = quantity
        for (listener in listeners.toList()) (listener.get() as? Binder)?.onProductQuantityChanged(product, quantity)
    }

    /**
     * The quantity a buy orders (DispatchClickListener kind 2): the chosen quantity, else the product's preset
     * quantity, else one, whichever comes first that is not zero.
     */
    fun firstNonZeroQty(product: ShopProduct): Int =
        quantities[product.uuid]?.takeIf { it != 0 } ?: product.defaultQuantity.takeIf { it != 0 } ?: 1
}
