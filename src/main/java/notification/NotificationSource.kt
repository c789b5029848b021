package notification

// The chat's tracking names the source of a chat opened from a notification so; written as d.PushSource.
typealias NotificationSource = d.PushSource
