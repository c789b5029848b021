package app.event.model

import period.PurchasePeriod

/** A purchase for one event (no renewal period): the row reads "per event". */
object PurchaseOptionTypeNone : PurchasePeriod()

/** A yearly subscription: the row reads "per year" and is highlighted. */
object PurchaseOptionTypeYear : PurchasePeriod()
