package plugins

import io.github.jan.supabase.SupabaseClientBuilder

/** supabase-kt's plugin under the name the decompiled plugin code imports it by. */
typealias Plugin = io.github.jan.supabase.plugins.SupabasePlugin<*>

/**
 * supabase-kt's plugin provider (SupabasePluginProvider: key, createConfig, setup, create) as its decompiled copy in
 * app.support2.CompatBridge names the members (the edge-functions provider): [getKey] the plugin key, [access] builds
 * the config and runs the caller's block on it, [configure] the setup step on the client builder, [create] the
 * plugin for a client.
 */
interface FunctionFactory {
    fun getKey(): String

    fun access(l: (functions.ConfigBuilder) -> Unit): Any?

    fun configure(source: SupabaseClientBuilder, function: Any)

    fun create(context: app.supabase.LoggingDefaults, function: Any): Plugin
}
