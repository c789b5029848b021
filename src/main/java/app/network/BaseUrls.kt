package app.network

/**
 * The base URLs of the app's remote services. Each keeps its given value unless the JVM system
 * property named beside it is set, so that a run can point the app at a server on this machine,
 * for example -Dbaseurl.main=http://127.0.0.1:8080/v1/ . The value is read each time it is asked
 * for, so a property set before the client is built takes effect.
 */
object BaseUrls {
    val main: String get() = System.getProperty("baseurl.main") ?: "https://api.racetiming.example/v1/"
    val weather: String get() = System.getProperty("baseurl.weather") ?: "https://weather.racetiming.example/api/v1/weather/en/"
    val gps: String get() = System.getProperty("baseurl.gps") ?: "https://gps.racetiming.example/"
    val supabase: String get() = System.getProperty("baseurl.supabase") ?: "https://data.racetiming.example"
    val accounts: String get() = System.getProperty("baseurl.accounts") ?: "https://api.accounts.example/"
    val gateway: String get() = System.getProperty("baseurl.gateway") ?: "https://gateway.example/api/app/"
}
