// R8 name `oy.a_2`: kotlinx-collections-immutable's PersistentMap (0.4.0, in the lock), as SettingsDispatcher kind 4
// (clear(): an empty map stays, any other becomes the empty persistent map) reads it.
package oy

typealias a_2 = kotlinx.collections.immutable.PersistentMap<*, *>
