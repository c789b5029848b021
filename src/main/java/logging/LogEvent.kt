package logging

import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority
import com.google.android.datatransport.ProductData

/**
 * The datatransport event the billing logger sends (`LogEvent(payload, priority, productData)`, R8's call of
 * AutoValue_Event's constructor with no event code): a data event of the given priority.
 */
fun LogEvent(payload: Any?, priority: Priority, productData: ProductData?): Event<Any?> = when (priority) {
    Priority.VERY_LOW -> Event.ofTelemetry(payload, productData)
    Priority.HIGHEST -> Event.ofUrgent(payload, productData)
    else -> Event.ofData(payload, productData)
}
