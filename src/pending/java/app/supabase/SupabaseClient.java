/*
 * Builds a Supabase client from a builder: it copies host, scheme flag and engine, logs creation,
 * derives the base URL and auth settings, then runs every plugin factory and initialises the
 * resulting plugins.
 */
package app.supabase;

import io.github.jan.supabase.logging.LogLevel;

import app.ui.helpers.CommonHelpers;

import codec.Codec;

import collections.CollectionUtils;
import collections.MapUtils;

import kotlin.jvm.functions.Function1;

import app.auth.session.AuthSettings;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.i_2;

import logging.Logger;

import io.github.jan.supabase.plugins.SupabasePlugin;

import qualifiers.PluginRegistry;

import runtime.HttpEngine;

public final class SupabaseClient implements LoggingDefaults {

	public final String supabaseHost;

	public final boolean useHttps;

	public final String baseUrl;

	public final PluginRegistry plugins;

	public final AuthSettings auth;

	public final HttpEngine httpEngine;

	public final ElevationRepository config;

	public SupabaseClient(ChatFragmentBinding builder) {
		this.config = builder.repository;
		this.supabaseHost = builder.host;
		CheckboxNode scheme = builder.scheme;
		this.useHttps = scheme.useHttps;
		this.httpEngine = builder.httpEngine;
		LoggingDefaults.defaults.getClass();
		Logger logger = SupabaseLogging.coreLogger;
		LogLevel level = LogLevel.INFO;
		LogLevel accessFlags = (LogLevel) logger.level;
		// Logs only if INFO is at or above the logger's level, which falls back to INFO when
		// unset; an unset level gives compareTo 0, so the message is logged.
		if (level.compareTo(accessFlags == null ? SupabaseLogging.logLevel : accessFlags) >= 0) {
			logger.log(level, null, "SupabaseClient created! Please report any bugs you find.");
		}
		this.baseUrl = scheme.useHttps ? CommonHelpers.concat("https://", this.supabaseHost) : CommonHelpers.concat("http://", this.supabaseHost);
		this.auth = new AuthSettings(scheme.key, Codec.of(scheme.encoding), builder.clientOptions);
		Iterable plugins = (Iterable) MapUtils.toList(builder.pluginFactories);
		// Capacity comes from the factory count, or 10 when the size is unknown, and never drops
		// below 16.
		int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(plugins, 10));
		if (capacity < 16) {
			capacity = 16;
		}
		LinkedHashMap destination = new LinkedHashMap(capacity);
		Iterator iterator = plugins.iterator();
		while (iterator.hasNext()) {
			i_2 pair = (i_2) iterator.next();
			// Each factory receives this partly built client; a repeated name replaces the earlier
			// plugin but keeps its first insertion position.
			destination.put((String) pair.a, ((Function1) pair.b).invoke(this));
		}
		this.plugins = new PluginRegistry(destination);
		// init runs only after the registry is assigned, in insertion order.
		Iterator plugins2 = destination.values().iterator();
		while (plugins2.hasNext()) {
			((SupabasePlugin) plugins2.next()).init();
		}
	}

}
