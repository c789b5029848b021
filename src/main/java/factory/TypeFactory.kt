package factory

/** Jackson's TypeFactory under the name app.util6.AppHelpers uses. */
typealias TypeFactory = com.fasterxml.jackson.databind.type.TypeFactory
