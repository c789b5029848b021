package compareevent

/** The compareToEventFragment's arguments under the name LambdaDispatcher reads them by (event.CompareEventArgs). */
typealias CompareToEventArgs = event.CompareEventArgs
