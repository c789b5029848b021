package lifecycleeffect

// CommonUtils.ObserveLifecycleState is the lifecycle-runtime-compose LifecycleStartEffect (two keys);
// its scope is the library's start/stop effect scope.
typealias LifecycleEffectScope = androidx.lifecycle.compose.LifecycleStartStopEffectScope
