package app.home

/**
 * The home screen's navigation as its round header buttons receive it (declared nowhere in the sources; written
 * from FlowRowActions, which only hands it on to each button).
 */
interface HomeNavigation
