package app.ui.util

import androidx.activity.result.ActivityResultLauncher

/** ActivityResultLauncher.launch under the name R8 gave it (ClickListener kind 17: the GPS setup's permission request). */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
