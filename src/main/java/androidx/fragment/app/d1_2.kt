package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * R8 name `androidx.fragment.app.d1_2`: R8 merged androidx's activity-result contracts into one class whose
 * int picks the contract: 1 RequestMultiplePermissions (Array<String> -> Map<String, Boolean>), 2 RequestPermission
 * (String -> Boolean), 3 GetContent (mime type, null = any image -> Uri?), 6 TakePicture (Uri -> Boolean), any other
 * StartActivityForResult (Intent -> ActivityResult). The caller names the input/output types of its kind.
 */
@Suppress("UNCHECKED_CAST")
class d1_2<I, O>(val kind: Int) : ActivityResultContract<I, O>() {
    private val contract: ActivityResultContract<Any?, Any?> = when (kind) {
        1 -> ActivityResultContracts.RequestMultiplePermissions()
        2 -> ActivityResultContracts.RequestPermission()
        3 -> ActivityResultContracts.GetContent()
        6 -> ActivityResultContracts.TakePicture()
        else -> ActivityResultContracts.StartActivityForResult()
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: I): Intent =
        contract.createIntent(context, if (kind == 3 && input == null) "image/*" else input)

    override fun parseResult(resultCode: Int, intent: Intent?): O = contract.parseResult(resultCode, intent) as O
}
