// The name tasks.BackgroundTask (kind 4) gives the audio sink's listener, told when a released AudioTrack is gone.
package audio

typealias StreamCallback = androidx.media3.exoplayer.audio.AudioSink.Listener
