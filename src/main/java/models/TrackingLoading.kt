package models

import androidx.lifecycle.LiveData

/**
 * The tracking screen's state while the tracked participant is still loading (its LiveData holds
 * no value yet); the map controls show their loading look then. Declared nowhere in the sources;
 * written from its caller (ContentLambda kind 0).
 */
object TrackingLoading

/** The tracking state now: the LiveData's value, or [TrackingLoading] until it holds one. */
fun <T> LiveData<T>.current(): Any = value ?: TrackingLoading
