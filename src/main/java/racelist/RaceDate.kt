package racelist

import app.event.model.SelectableItem
import java.time.LocalDate

/**
 * A group of the race list: the (selectable) races starting on [date], or all races in one undated group (declared
 * nowhere in the sources; written from RaceGroupingCoroutine).
 */
data class RaceDate(val races: List<SelectableItem>, val date: LocalDate?)
