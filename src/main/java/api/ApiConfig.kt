package api

/** The key the app's API calls name the event by; the Application sets it at start ("tracx" without an event). */
object ApiConfig {
    var eventKey: String = "tracx"
}
