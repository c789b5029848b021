package app.flow2

/**
 * Declared nowhere in the sources; written from its users: the flow type the decompiled code names TickerFlow
 * (ParticipantFlow implements it with collect(collector, continuation); the mibenix screen and the compare screen
 * collect it). It is kotlinx.coroutines' Flow under this name, as an interface so that Java classes can implement it.
 */
interface TickerFlow : kotlinx.coroutines.flow.Flow<Any?>
