package app.text.font

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont

// Compose UI's font classes under the names the app's merged lambdas use.
typealias FontWeightValue = FontWeight
typealias ResourceFontItem = ResourceFont
typealias FontListFamily = androidx.compose.ui.text.font.FontListFontFamily
