package impl

/** kotlin-reflect's function descriptor base, as the app's copy of the library's signature check names it. */
typealias FunctionDescriptorImpl = kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
