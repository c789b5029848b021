package functions

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.functions.Functions

/**
 * supabase-kt's edge-functions plugin under the names the decompiled plugin provider (app.support2.CompatBridge, R8's
 * merge of Functions.Companion) uses: its config, and the plugin built from a config for a client.
 */
typealias ConfigBuilder = Functions.Config

/** Functions(config, client): the plugin for [client] (a supabase-kt SupabaseClient). */
fun FunctionsClient(config: ConfigBuilder, client: Any): Functions = Functions(config, client as SupabaseClient)
