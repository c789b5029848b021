package app.weather.forecast

/**
 * Written from its caller (the weather score card's sport chooser, WeatherScoreContent: `new BackCallbackOwner(sports,
 * onSportSelected)`, remembered while both stay the same): the chooser reports the chosen entry's index, and the sport
 * at that index of [sports] goes to [onSportSelected].
 */
class BackCallbackOwner(val sports: List<*>, val onSportSelected: Function1<Any?, Any?>) : Function1<Any?, Unit> {
    override fun invoke(index: Any?) {
        onSportSelected(sports[index as Int])
    }
}
