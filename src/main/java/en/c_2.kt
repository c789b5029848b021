// R8 name en.c_2: written from its caller (app.coroutines.SuspendLambdaContinuation kind 18, which reads the first
// preferences of its store `c` and returns them as a map); no library class was found for it. A holder of a
// preferences DataStore.
package en

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class c_2(@JvmField val c: DataStore<Preferences>)
