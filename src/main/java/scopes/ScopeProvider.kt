package scopes

/** The scope holder the accounts repository is built with (Koin single); no member of it is called. */
class ScopeProvider
