package app.chat.sync2

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** Shop prices are held in cents (J73). */
class AppConstantsTest {
    @Test
    fun formatsCentsInTheCurrency() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            assertEquals("€12.50", AppConstants.formatPrice(1250, "EUR"))
            assertEquals("$0.00", AppConstants.formatPrice(0, "USD"))
            assertEquals("3.05 XYZ1", AppConstants.formatPrice(305, "XYZ1"))
        } finally {
            Locale.setDefault(saved)
        }
    }
}
