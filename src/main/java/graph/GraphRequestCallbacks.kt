package graph

import com.facebook.GraphRequest

/** GraphRequest.callback's setter under the Java name app.util4.ConverterBase calls (the Kotlin property has no setCallback function). */
fun GraphRequest.setCallback(callback: GraphRequest.Callback?) {
    this.callback = callback
}
