/*
 * Exposes the SupabaseLogging singleton as a constant to every implementing class.
 */
package app.supabase;

public interface LoggingDefaults {

	public static final SupabaseLogging defaults = SupabaseLogging.INSTANCE;

}
