package providers;

/**
 * The Close channel graph's provider of the application Context (app.chat.sync2.UserSessionFactory
 * reads it as the Context of the AppUserService it builds). Written from its caller; no library
 * class was found for it, and no construction site exists, so only get() (inject.Provider) is declared.
 */
public interface ContextProvider extends inject.Provider {
}
