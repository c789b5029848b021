@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The names tasks.BackgroundTask (kind 8: the click listener's predict-and-process task of the Facebook SDK's
// suggested events) gives facebook-core's suggestedevents classes. The listener's private members and the companion's
// private processPredictedResult are reached by reflection (no public API does the same).
package suggestions

import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import org.json.JSONObject

/** facebook-core's click listener of suggested events (the task's gatherer). */
typealias ScanRegistry = ViewOnClickListener

/** The listener's activity name, the text context of the prediction. */
val ViewOnClickListener.viewTexts: String
    get() = ViewOnClickListener::class.java.getDeclaredField("activityName").let { it.isAccessible = true; it.get(this) as String }

/** The views that already carry a listener. */
val ViewOnClickListener.Companion.handledEvents: Set<*>
    get() = ViewOnClickListener::class.java.getDeclaredField("viewsAttachedListener").let { it.isAccessible = true; it.get(null) as Set<*> }

/** facebook-core's feature extraction and the handling of a predicted event. */
object ElementRecorder {
    /** The dense features of the clicked view's hierarchy, or null when the extractor has no rules. */
    fun buildFeatures(appName: String, viewData: JSONObject): FloatArray? = FeatureExtractor.getDenseFeatures(viewData, appName)

    /** The text feature of the button text in its activity. */
    fun buildText(buttonText: String, activityName: String, appName: String): String =
        FeatureExtractor.getTextFeature(buttonText, activityName, appName)

    /** Logs (or sends) the predicted event, as the listener's companion does. */
    fun recordPrediction(eventType: String, buttonText: String, dense: FloatArray) {
        val companion = ViewOnClickListener.Companion
        val method = companion.javaClass.getDeclaredMethod("processPredictedResult", String::class.java, String::class.java, FloatArray::class.java)
        method.isAccessible = true
        method.invoke(companion, eventType, buttonText, dense)
    }
}

/** The stored predictions by view path. */
object PredictionStore {
    fun save(pathId: String, eventType: String) = PredictionHistoryManager.addPrediction(pathId, eventType)
}
