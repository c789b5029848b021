package features

import nu.veldezo.event_core.global.Feature

/**
 * The features enabled now. EventTheme.updateEvent replaces them with the current event's list;
 * Feature.isEnabled and the views that show or hide themselves read them.
 */
class FeatureStore private constructor() {

    val features: MutableSet<Feature> = linkedSetOf()

    companion object {
        @JvmField
        val instance = FeatureStore()

        /** The same set as instance.features, for Java callers. */
        @JvmField
        val enabledFeatures: Set<Feature> = instance.features

        /** What an event whose JSON has no "features" key gets: none. */
        val defaultFeatures: List<Feature> = emptyList()

        fun getFeatures(): Set<Feature> = instance.features
    }
}
