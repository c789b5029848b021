package app.theme

import androidx.compose.ui.text.TextStyle

 /**
  * Full style set, which adds toolbar and text2Xl24 to the size-named styles.
  */
 data class TracxTypography(
     val displayXl60: TextStyle,
     val displayMd36: TextStyle,
     val toolbar: TextStyle,
     val text2Xl24: TextStyle,
     val textXl20: TextStyle,
     val textLg18: TextStyle,
     val textMd16: TextStyle,
     val textSm14: TextStyle,
     val textSs12: TextStyle,
     val textSs06: TextStyle
) {
     /** The title style, as the feature-discovery card reads it (ComposableContentSwitch): textLg18. */
     val title: TextStyle get() = textLg18

     /** The body text style, as the feature-discovery card and its description read it: textMd16. */
     val body: TextStyle get() = textMd16
 }
