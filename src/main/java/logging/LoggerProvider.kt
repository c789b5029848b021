package logging

/**
 * slf4j's ILoggerFactory under the name the decompiled code imports it by (app.support2.CompatBridge is R8's merge of
 * slf4j's NOPLoggerFactory: getLogger(name) gives the no-op logger).
 */
typealias LoggerProvider = org.slf4j.ILoggerFactory
