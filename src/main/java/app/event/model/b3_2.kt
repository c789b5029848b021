// R8 name app.event.model.b3_2 (as SwitchCallable imports it): the app's WeatherAlert2 (R8 field f = detailsUrl).
package app.event.model

typealias b3_2 = WeatherAlert2
