// R8 name gt.l_2 (package gt = supabase-kt realtime, as io.github.jan.supabase.realtime.Realtime): realtime's PostgresAction, the change a channel's
// postgresChangeFlow passes on when it is of the asked class (app.generated.SwitchLambda kind 2), a type only.
package gt

import io.github.jan.supabase.realtime.Realtime

typealias l_2 = io.github.jan.supabase.realtime.PostgresAction
