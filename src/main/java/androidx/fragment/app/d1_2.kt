package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * R8 name `androidx.fragment.app.d1_2`: R8 merged androidx's activity-result contracts into one class whose
 * int picks the contract. The callers here use it as StartActivityForResult (launch an Intent, get the
 * ActivityResult back), whatever the int; files that mean another contract name the real one.
 */
class d1_2(val kind: Int) : ActivityResultContract<Intent, ActivityResult>() {
    private val contract = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = contract.parseResult(resultCode, intent)
}
