package decoder

/** The bundle a track-selection callback gets (a plain Bundle; ObjectDelegate's handlers ignore it). */
typealias SavedStateBundle = android.os.Bundle
