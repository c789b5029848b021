// Written from its caller (androidx.camera.core.f0_2 kinds 22/23: the Facebook login result posted back to the web/native
// login method handlers); facebook-login is not served (only facebook-core), so no library class stands for them.
// b / errorMessage() are facebook-core's public FacebookServiceException.requestError / FacebookRequestError.errorMessage.
package login

import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException

/** The login request a result belongs to. */
open class LoginRequest

/** Kind 22: a web login result is checked, then completed (with the error when the check throws). */
abstract class WebLoginHandler {
    abstract fun validateResponse(request: LoginRequest, values: Bundle?)

    abstract fun onComplete(request: LoginRequest, values: Bundle?, error: FacebookException?)
}

/** Kind 23: a native login result is checked, then reported as success or as failure (type, message, code). */
abstract class NativeLoginHandler {
    abstract fun validateResponse(request: LoginRequest, values: Bundle?)

    abstract fun onSuccess(request: LoginRequest, values: Bundle?)

    abstract fun onFailure(request: LoginRequest, errorType: String?, errorMessage: String?, errorCode: String?)
}

/** requestError */
val FacebookServiceException.b: FacebookRequestError get() = requestError

/** errorMessage */
fun FacebookRequestError.errorMessage(): String? = errorMessage
