package pointer

import androidx.compose.ui.geometry.Offset

/** The press position detectTapGestures' onPress receives (Compose's Offset), under the name TextFieldLaunchSuspend uses. */
typealias PointerEventData = Offset

/** The press position itself. */
val Offset.offset: Offset get() = this
