package app.ui.util

import androidx.activity.result.ActivityResultLauncher

/** ActivityResultLauncher.launch under the name R8 gave it (ClickListener kind 17: the GPS setup's permission request). */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)

/**
 * An ActivityResultLauncher that Java callers can launch under R8's name for launch, `a` (the dialog listeners of
 * the profile-setup picture: ProfileSetupImageDialogClickListener calls `launcher.a(input)`); it hands every call
 * to the launcher it wraps.
 */
class ResultLauncher<I>(private val launcher: ActivityResultLauncher<I>) : ActivityResultLauncher<I>() {
    fun a(input: I) = launcher.launch(input)

    override fun launch(input: I, options: androidx.core.app.ActivityOptionsCompat?) = launcher.launch(input, options)

    override fun unregister() = launcher.unregister()

    override val contract: androidx.activity.result.contract.ActivityResultContract<I, *>
        get() = launcher.contract
}
