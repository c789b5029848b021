/*
 * Handles a dialog button for the subscribe fragment in one of two ways, chosen by kind. Kind 0
 * navigates to the profile destination, and any other kind sets the fifth copy argument of the
 * subscribe screen state to false. The dialog and the button index are ignored.
 */
package app.billing;

import android.content.DialogInterface;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import billing.TracxPlusSubscribeScreenUiState;

import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.helpers.CommonHelpers;

public final class SubscribeDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TracxPlusSubscribeFragment fragment;

    public SubscribeDialogClickListener(TracxPlusSubscribeFragment tracxPlusSubscribeFragment, int i) {
        this.kind = i;
        this.fragment = tracxPlusSubscribeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // Uses the fragment's nav controller, so the fragment must still be attached to
                // its navigation host when the button is pressed.
                CommonHelpers.observeAdapter(R.id.action_tracxPlusSubscribe_to_profile, androidx.navigation.fragment.FragmentKt.findNavController(this.fragment));
                return;
            default:
                MutableStateFlow uiState = this.fragment.getSubscribeViewModel().getState();
                // Every other field is copied from the value read in the same loop pass, so a
                // concurrent update is read again rather than overwritten.
                Object value;
                // Retry until the updated state wins the compare-and-set
                while (!uiState.compareAndSet(value = uiState.getValue(), ((TracxPlusSubscribeScreenUiState) value).copy(((TracxPlusSubscribeScreenUiState) value).availablePurchaseOptions, ((TracxPlusSubscribeScreenUiState) value).getProcessedProductDetail(), ((TracxPlusSubscribeScreenUiState) value).selectedPurchaseOption, ((TracxPlusSubscribeScreenUiState) value).isPurchaseOptionsBottomSheetVisible, false))) {
                }
                return;
        }
    }
}
