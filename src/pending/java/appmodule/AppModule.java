package appmodule;

/**
 * The application's Dagger module instance; the singleton bindings it provides are built in
 * SwitchingProvider, so it holds no state.
 */
public final class AppModule {
}
