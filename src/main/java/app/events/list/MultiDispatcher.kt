// f0_2's scheduling constructor takes the schedule callback under this name: the datatransport public TransportScheduleCallback.
package app.events.list

typealias MultiDispatcher = com.google.android.datatransport.TransportScheduleCallback
