package capture

/**
 * Declared nowhere in the sources; written from its one implementer, app.support2.CompatBridge (an R8-merged class of
 * library companions), which answers [accepts] with false for every capture: a filter over captures.
 */
interface CaptureSource {
    fun accepts(info: CaptureInfo): Boolean
}

/** The capture a [CaptureSource] is asked about (declared nowhere; no member of it is read). */
interface CaptureInfo
