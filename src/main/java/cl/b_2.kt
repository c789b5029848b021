// R8 name cl.b_2 as settings.features.SettingsDispatcher kind 9 stores it (the value of a settings holder). Written from
// its caller; no library class was found for it. A type only.
package cl

interface b_2
