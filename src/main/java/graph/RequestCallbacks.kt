package graph

import android.util.Log
import com.facebook.GraphRequest
import com.facebook.GraphResponse

/**
 * Declared nowhere in the sources: the Graph request callback app.util4.ConverterBase's app-indexing request
 * (the SDK's codeless ViewIndexer) sets; [kind] is R8's selector, and the one kind in use (2) logs that the
 * app index was sent.
 */
class RequestCallbacks(private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        Log.d("ViewIndexer", "App index sent to FB!")
    }
}
