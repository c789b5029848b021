// Jackson's Converter (a value conversion a property is annotated with) and its "no converter" marker class under
// the names app.util6.AppHelpers (its copy of Jackson's DatabindContext.converterInstance) uses.
package classes

typealias ValueConverter = com.fasterxml.jackson.databind.util.Converter<*, *>
typealias ConverterNone = com.fasterxml.jackson.databind.util.Converter.None
