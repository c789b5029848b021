package nu.veldezo.event_core.feature.shortcut

import androidx.lifecycle.Observer

/** The observer the shortcut list passes each new list of shortcuts through (written from its caller). */
fun <T> observePagingList(onChanged: (T) -> Unit): Observer<T> = Observer { onChanged(it) }
