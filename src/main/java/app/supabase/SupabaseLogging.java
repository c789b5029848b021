/*
 * Holds the Supabase logging singleton, the INFO default level and a core logger tagged
 * Supabase-Core.
 */
package app.supabase;

import io.github.jan.supabase.logging.LogLevel;

import logging.Logger;

public final class SupabaseLogging {

	public static final SupabaseLogging INSTANCE = new SupabaseLogging();

	public static final LogLevel logLevel = LogLevel.INFO;

	public static final Logger coreLogger;

	static {
		SupabaseLogging supabaseLogging = INSTANCE;
		coreLogger = createLogger(supabaseLogging, "Supabase-Core");
	}

	/**
	 * logLevel is already set when the static block calls this, because its initialiser comes
	 * first in the class.
	 */
	public static Logger createLogger(SupabaseLogging logging, String tag) {
		// Throws NullPointerException if logging is null.
		logging.getClass();
		return new Logger(logLevel, tag);
	}

}
