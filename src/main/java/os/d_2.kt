// R8 name os.d_2 as settings.features.SettingsDispatcher kind 7 checks it (a configuration receiver whose block sets
// nothing). Written from its caller; no library class was found for it. A type only.
package os

interface d_2
