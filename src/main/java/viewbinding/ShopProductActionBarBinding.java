/*
 * Looks up the price label, quantity picker and buy button inside an action bar view and keeps
 * them, with the bar as root, so callers reach them without repeated lookups. Instances come only
 * from bind, which checks every lookup before the private constructor stores the views.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.garnoro.close.ui.chat.detail.view.ProductQuantityView;
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of a shop product's action bar (layout view_shop_product_action_bar, merged into ShopProductActionBar):
 * the price, the quantity picker and the buy button, as chat.shop.purchase.ShopProductBinder reads them.
 */
public final class ShopProductActionBarBinding implements ViewBinding {
    /**
     * The bar given to bind; getRoot returns it, so the binding never creates a view of its own.
     */
    @NonNull
    private final ShopProductActionBar rootView;

    @NonNull
    public final TextView price;

    @NonNull
    public final ProductQuantityView quantityView;

    @NonNull
    public final AppCompatButton buyButton;

    private ShopProductActionBarBinding(@NonNull ShopProductActionBar rootView, @NonNull TextView price,
            @NonNull ProductQuantityView quantityView, @NonNull AppCompatButton buyButton) {
        this.rootView = rootView;
        this.price = price;
        this.quantityView = quantityView;
        this.buyButton = buyButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopProductActionBarBinding bind(@NonNull ShopProductActionBar rootView) {
        // findViewById searches the bar and its descendants and returns null for an id absent from
        // the inflated content.
        TextView price = rootView.findViewById(R.id.shopProductPrice);
        ProductQuantityView quantityView = rootView.findViewById(R.id.shopProductQuantityView);
        AppCompatButton buyButton = rootView.findViewById(R.id.shopProductBuyButton);
        // All three are checked before construction, so an existing binding never holds a null
        // view; any missing one makes bind throw here rather than fail later at use.
        if (price == null || quantityView == null || buyButton == null) {
            throw new NullPointerException("Missing required view in view_shop_product_action_bar");
        }
        return new ShopProductActionBarBinding(rootView, price, quantityView, buyButton);
    }
}
