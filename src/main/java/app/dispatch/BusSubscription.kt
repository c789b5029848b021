package app.dispatch

import app.flow.FlowEvent

/**
 * Declared nowhere in the sources; written from its caller (app.dispatch6.DispatchFunction kind 20, an onDispose
 * that hands it to app.flow.EventBus.unregister): an event the interaction bus carries.
 */
interface BusSubscription : FlowEvent
