package providers;

/**
 * A provider of the Close channel graph under the name its R8-merged factories hold it by
 * (app.chat.sync2.StoreRepositoryFactory reads a ChatStorageService from it; UserSessionFactory,
 * AppViewModelFactory and OnboardingFactory keep it beside their other providers). Written from its
 * callers; no library class was found for it, and no construction site exists, so only the
 * provider's get() (inject.Provider) is declared.
 */
public interface ApiGraphProvider extends inject.Provider {
}
