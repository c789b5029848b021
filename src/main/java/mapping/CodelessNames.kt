package mapping

/** The Facebook codeless event binding parsed from its JSON mapping (AppHelpers.parseEventBinding). */
typealias MappingBinding = com.facebook.appevents.codeless.internal.EventBinding

/** One element of a codeless binding's view path. */
typealias PathElement = com.facebook.appevents.codeless.internal.PathComponent

/** One parameter of a codeless binding. */
typealias ParameterElement = com.facebook.appevents.codeless.internal.ParameterComponent
