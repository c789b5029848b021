package views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.profile2.ShareQrCode
import app.profile2.ShareQrCodeBottomSheet

/**
 * Declared nowhere in the sources (the decompiler's name): one page of the profile's linked-QR-code pager
 * (app.pager.PagerPageFactory), called with the composer passed explicitly. The page shows the QR code's icon,
 * share text and title (as its bottom sheet does), centred in [modifier]; a click passes the code to [onClick].
 */
object StringValidator {
    @JvmStatic
    fun show(modifier: Modifier, item: ShareQrCode, onClick: kotlin.jvm.functions.Function1<Any?, Any?>, composer: Composer?, changed: Int) {
        val c: @Composable () -> Unit = {
            Box(modifier.clickable { onClick.invoke(item) }, contentAlignment = Alignment.Center) {
                ShareQrCodeBottomSheet(item)
            }
        }
        (c as (Composer, Int) -> Unit)(composer!!, changed)
    }
}
