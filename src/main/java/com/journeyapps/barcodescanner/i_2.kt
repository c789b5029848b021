// R8 name com.journeyapps.barcodescanner.i_2: not a zxing class but the app's merged confirm-dialog listener
// (declared nowhere; written from its callers): the positive button of the selfie removal (kind 3), logout (kind 4),
// filter reset (kind 5) dialogs, and the offline shop purchase's confirm button (binder, quantity, product).
package com.journeyapps.barcodescanner

import android.content.DialogInterface
import app.main.mainActivity
import chat.shop.purchase.ShopProductBinder
import com.garnoro.close.model.ShopProduct
import app.event.model.EventFilter
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment

class i_2(val kind: Int, val target: Any?, val quantity: Int, val product: ShopProduct?) : DialogInterface.OnClickListener {

    constructor(kind: Int, target: Any?) : this(kind, target, 0, null)

    /** The shop's confirm button: buys [quantity] of [product] offline. */
    constructor(binder: ShopProductBinder, quantity: Int, product: ShopProduct) : this(6, binder, quantity, product)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            3 -> (target as SelfieActionBottomSheetFragment).viewModel.removeSelfie()
            // the sign-out itself (as the profile's Log out): the push token synced, the server logout and the one clearing, a new
            // device identifier, the stored profile dropped (the settings rows follow); in the main view model's scope: leaving
            // settings at once does not cancel it
            4 -> mainActivity?.mainViewModel?.onSignedOut()
            5 -> (target as EventFilterBottomSheetFragment).viewModel.filterLiveData.value = EventFilter()
            else -> (target as ShopProductBinder).confirmOfflinePurchase(product!!, quantity)
        }
    }
}
