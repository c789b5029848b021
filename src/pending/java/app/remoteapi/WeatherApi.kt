package app.remoteapi

import nu.veldezo.event_core.data.remote.response.ForecastCurrentWeatherResponse
import nu.veldezo.event_core.data.remote.response.ForecastDailyResponse
import nu.veldezo.event_core.data.remote.response.ForecastHourlyResponse
import nu.veldezo.event_core.data.remote.response.WeatherAlertResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative to the weather base URL, which ends in the language segment; each call asks
 * for one data set of one location.
 */
interface WeatherApi {

    @GET("{latitude}/{longitude}?dataSets=currentWeather")
    suspend fun getCurrentWeather(
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double
    ): ForecastCurrentWeatherResponse

    /**
     * Without an end the server decides how many days follow start.
     */
    @GET("{latitude}/{longitude}?dataSets=forecastDaily")
    suspend fun getDailyForecast(
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double,
        @Query("dailyStart") start: String,
        @Query("dailyEnd") end: String?
    ): ForecastDailyResponse

    @GET("{latitude}/{longitude}?dataSets=forecastHourly")
    suspend fun getHourlyForecast(
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double,
        @Query("hourlyStart") start: String,
        @Query("hourlyEnd") end: String
    ): ForecastHourlyResponse

    @GET("{latitude}/{longitude}?dataSets=weatherAlerts")
    suspend fun getWeatherAlerts(
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double,
        @Query("country") countryCode: String
    ): WeatherAlertResponse
}
