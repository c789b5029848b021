package app.util9

import android.content.SharedPreferences

/** putPreferenceValue in the static call form (editor first), as the image upload writes the refreshed token. */
fun putPreferenceValue(editor: SharedPreferences.Editor, pair: Pair<String, Any?>) = editor.putPreferenceValue(pair)

/** resolveThemeAttribute in the static call form (context first), as the full-screen replay tints its sheet button. */
fun resolveThemeAttribute(context: android.content.Context, attribute: Int): Int = context.resolveThemeAttribute(attribute)
