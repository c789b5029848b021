package app.util

/** Jackson's ObjectIdGenerator under the name app.util6.AppHelpers (objectIdGeneratorInstance) uses. */
typealias JsonSerializer = com.fasterxml.jackson.annotation.ObjectIdGenerator<*>
