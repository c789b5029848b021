package chat.shop.purchase

import com.garnoro.close.model.Show

/**
 * The show's price label as the shop row's status observer (StatusObserver kind 1) hands it to the offline purchase
 * dialog. No column of the show table holds one, so it is empty: the dialog text keeps ShopProductBinder's own
 * default ("") and reads "Buy <count x name> for <total>?".
 */
val Show.priceLabel: String
    get() = ""
