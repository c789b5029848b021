package config

import com.fasterxml.jackson.databind.cfg.HandlerInstantiator
import com.fasterxml.jackson.databind.cfg.MapperConfig

/** Jackson's MapperConfig under the name app.util6.AppHelpers (its copy of Jackson's DatabindContext) uses. */
typealias JsonConfig = MapperConfig<*>

/** MapperConfig.getHandlerInstantiator(). */
fun MapperConfig<*>.instantiator(): HandlerInstantiator? = handlerInstantiator

/** MapperConfig.canOverrideAccessModifiers(). */
fun MapperConfig<*>.canOverrideAccess(): Boolean = canOverrideAccessModifiers()
