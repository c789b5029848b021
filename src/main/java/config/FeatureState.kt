package config

import features.FeatureStore
import nu.veldezo.event_core.global.Feature

/**
 * The in-memory set of enabled features that the features settings toggle (SettingsDispatcher kind 0) updates beside
 * the stored "enabled_features" list: the same set Feature.isEnabled reads (FeatureStore).
 */
object FeatureState {
    val activeFeatures: MutableSet<Feature>
        get() = FeatureStore.instance.features
}
