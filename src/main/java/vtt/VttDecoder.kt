package vtt

/**
 * The WebVTT subtitle decoder (text/vtt): media3's WebvttParser. The decoder factory passes 12 as its int
 * argument (an R8 kind selector in the compiled app); this decoder has one body, so the value is kept only.
 */
class VttDecoder(val kind: Int) : subtitle.ParserDecoder("WebvttDecoder", androidx.media3.extractor.text.webvtt.WebvttParser())
