package entries

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Compose's saveable-state registry entry (what registerProvider returns) under the name the app's code uses. */
typealias RegistryEntry = SaveableStateRegistry.Entry
