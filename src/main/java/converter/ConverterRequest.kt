package converter

import com.fasterxml.jackson.databind.introspect.ObjectIdInfo

/** Jackson's ObjectIdInfo (an object-id annotation's generator, resolver and scope) under the name AppHelpers uses. */
typealias ConverterRequest = ObjectIdInfo

/** ObjectIdInfo.getResolverType(). */
val ObjectIdInfo.resolverClass: Class<*> get() = resolverType

/** ObjectIdInfo.getGeneratorType(). */
val ObjectIdInfo.generatorClass: Class<*> get() = generatorType
