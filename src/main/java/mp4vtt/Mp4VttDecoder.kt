package mp4vtt

/**
 * The MP4-embedded WebVTT decoder (application/x-mp4-vtt): media3's Mp4WebvttParser. The decoder factory passes
 * 0 as its int argument (an R8 kind selector in the compiled app); this decoder has one body, so the value is kept only.
 */
class Mp4VttDecoder(val kind: Int) : subtitle.ParserDecoder("Mp4WebvttDecoder", androidx.media3.extractor.text.webvtt.Mp4WebvttParser())
