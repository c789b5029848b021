package app.event.model

import androidx.annotation.StringRes
import billing.PurchaseType
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Declared nowhere in the sources (written from app.billing.PurchaseOptions): the plan an option stands for (its
 * "icon"), with how it is bought and the badge label its card shows when highlighted.
 */
enum class PurchasePlan(val type: PurchaseType, @StringRes val labelRes: Int) {
    ONE_TIME_EVENT(PurchaseType.ONE_TIME, R.string.save),
    UNLIMITED_EVENTS(PurchaseType.SUBSCRIPTION, R.string.best_value),
}

/** One event, bought once. */
val OneTimeEventPlan = PurchasePlan.ONE_TIME_EVENT

/** All events, as a subscription (the highlighted plan). */
val UnlimitedEventsPlan = PurchasePlan.UNLIMITED_EVENTS
