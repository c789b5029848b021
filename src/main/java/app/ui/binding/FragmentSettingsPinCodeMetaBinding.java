package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Written new from SettingsPinCodeFragment: the PIN screen's included section "meta" (the digit keypad in
 * quantityView, whose buttons carry the tags digit0..digit9, and the PIN product on offer: label, card, image,
 * price and buy button).
 */
public final class FragmentSettingsPinCodeMetaBinding implements ViewBinding {
    private final View rootView;
    public final TextView priceText;
    public final Button buyButton;
    public final ViewGroup quantityView;
    public final TextView purchaseLabel;
    public final View purchaseCard;
    public final ImageView productImage;

    public FragmentSettingsPinCodeMetaBinding(View rootView) {
        this.rootView = rootView;
        this.priceText = rootView.findViewById(R.id.priceText);
        this.buyButton = rootView.findViewById(R.id.buyButton);
        this.quantityView = rootView.findViewById(R.id.quantityView);
        this.purchaseLabel = rootView.findViewById(R.id.purchaseLabel);
        this.purchaseCard = rootView.findViewById(R.id.purchaseCard);
        this.productImage = rootView.findViewById(R.id.productImage);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentSettingsPinCodeMetaBinding bind(View rootView) {
        return new FragmentSettingsPinCodeMetaBinding(rootView);
    }
}
