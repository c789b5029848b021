// R8 name gt.z_2 as settings.features.SettingsDispatcher kind 8 configures it (package gt = supabase-kt realtime, as
// io.github.jan.supabase.realtime.Realtime): a configuration whose duration [f] the block sets to 5 seconds. No realtime class with that member was found
// (Realtime.Config's durations are heartbeatInterval, reconnectDelay, rejoinDelay), so it is written from its caller.
package gt

import kotlin.time.Duration
import io.github.jan.supabase.realtime.Realtime

class z_2 {
    var f: Duration = Duration.ZERO
}
