// f0_2 kind 25's collector: media3's AnalyticsCollector (a MediaSourceEventListener).
package playbackanalytics

typealias PlaybackAnalyticsCollector = androidx.media3.exoplayer.analytics.AnalyticsCollector
