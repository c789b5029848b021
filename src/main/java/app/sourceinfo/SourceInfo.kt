package app.sourceinfo

/**
 * Declared nowhere in the sources: the parsed source information a ComposeStackTraceFrame may carry. Its only
 * caller builds frames without one (null), so it has no members here.
 */
class SourceInfo
