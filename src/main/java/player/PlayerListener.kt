package player

// The chat's video viewer listens to its player under this name: media3's Player.Listener.
typealias PlayerListener = androidx.media3.common.Player.Listener
