// R8 name `py.a_2`: kotlinx-collections-immutable's PersistentList (0.4.0, in the lock), as SettingsDispatcher kind 3
// (clear(): an empty list stays, any other becomes the empty persistent list) reads it.
package py

typealias a_2 = kotlinx.collections.immutable.PersistentList<*>
