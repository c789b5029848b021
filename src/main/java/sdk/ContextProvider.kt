package sdk

import android.content.Context
import com.facebook.FacebookSdk

/** The Facebook SDK's application context and app id (FacebookSdk) under the name the decompiled SDK code reads them by. */
object ContextProvider {
    @JvmStatic
    fun getApplicationContext(): Context = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun getAppId(): String = FacebookSdk.getApplicationId()
}
