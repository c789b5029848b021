package period

/** The billing period of a purchase option (app.event.model.PurchaseOptionTypeNone = per event, PurchaseOptionTypeYear = yearly). */
abstract class PurchasePeriod
