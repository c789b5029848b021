package quantity

import android.view.View
import android.widget.AdapterView
import com.garnoro.close.model.ShopProduct
import com.garnoro.close.ui.chat.detail.view.ProductQuantityView
import kotlin.jvm.internal.Ref
import shop.ChatShopHandler

/**
 * The quantity spinner's listener of a shop product's action bar (chat.shop.purchase.ShopProductBinder). Declared
 * nowhere in the sources; written from its caller: the spinner fires once when it is first laid out with the preset
 * selection, so [initialized] lets that first call pass; every later pick stores the quantity shown at that position
 * (the storage then tells the bound rows, which update the price and track the change).
 */
class QuantitySelectedListener(
    private val initialized: Ref.BooleanRef,
    private val quantityView: ProductQuantityView,
    private val storage: ChatShopHandler,
    private val product: ShopProduct,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (!initialized.element) {
            initialized.element = true
            return
        }
        val quantity = quantityView.values.getOrNull(position) ?: return
        storage.setProductQuantity(product, quantity)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
