package sdk

import android.content.Context
import com.facebook.FacebookSdk

/** The Facebook SDK's application context and id. */
object SdkContext {
    @JvmStatic
    fun applicationContext(): Context = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun applicationId(): String = FacebookSdk.getApplicationId()
}
