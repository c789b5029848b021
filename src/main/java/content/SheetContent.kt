package content

import androidx.compose.runtime.Composer

/**
 * Written from its caller (material o3_2.a, the app's ModalBottomSheetLayout copy, runs `SheetContent.lambda` as the
 * screen content behind the sheet); no library class was found for it. R8 folded the content argument into this
 * singleton; nothing in the sources says what it drew (o3_2.a itself is called by nobody), so it draws nothing.
 */
object SheetContent {
    @JvmField
    val lambda: (Composer, Int) -> Unit = { _, _ -> }
}
