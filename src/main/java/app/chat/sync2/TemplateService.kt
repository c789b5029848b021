package app.chat.sync2

// The chat screen names the SDK's template engine (same constructor: application, chat service,
// chat storage service, cipher) TemplateService.
typealias TemplateService = TemplateEngine
