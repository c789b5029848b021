package events

// The message fetch names its trigger under this package; it is written in `e`.
typealias EventTrigger = e.ChatOpenTrigger
