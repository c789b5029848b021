package featuregroup;

// $FF: synthetic class
final class FeatureTypeSwitchMap {
}
