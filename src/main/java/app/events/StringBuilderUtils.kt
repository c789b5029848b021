package app.events

import androidx.lifecycle.LiveData

/**
 * Declared nowhere in the sources (an R8 name); written from its one caller, CommonUtilsKt's
 * observeDirect, which observes it like any LiveData.
 */
open class StringBuilderUtils<T> : LiveData<T>()
