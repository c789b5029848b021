// R8 name app.event.model.z2 (as SwitchCallable imports it): the app's PurchaseOption (one option of the purchase list).
package app.event.model

typealias z2 = PurchaseOption
