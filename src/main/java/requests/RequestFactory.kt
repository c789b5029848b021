package requests

import com.facebook.AccessToken
import com.facebook.GraphRequest
import org.json.JSONObject

/** The Facebook SDK's Graph request factory under the name ConverterBase's app-indexing request uses. */
object RequestFactory {
    /** GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback). */
    @JvmStatic
    fun newPostRequest(accessToken: AccessToken?, graphPath: String?, graphObject: JSONObject?, callback: GraphRequest.Callback?): GraphRequest =
        GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback)
}
