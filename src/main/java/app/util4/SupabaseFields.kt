@file:JvmName("SupabaseFields")

package app.util4

import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.plugins.PluginManager
import io.github.jan.supabase.plugins.SupabasePlugin

// supabase-kt members under the names ConverterBase's plugin lookups read them by.

/** PluginManager.installedPlugins: the installed plugins by key. */
val PluginManager.map: Map<String, SupabasePlugin<*>> get() = installedPlugins

/** Auth's plugin key ("auth"). */
val Auth.Companion.KEY: String get() = key
