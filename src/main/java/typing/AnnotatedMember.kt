package typing

/** Jackson's introspected AnnotatedMember under the name app.util6.AppHelpers uses. */
typealias AnnotatedMember = com.fasterxml.jackson.databind.introspect.AnnotatedMember
