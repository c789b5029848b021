package renderer

/** kotlin-reflect's DescriptorRendererImpl (built from options; options read back), under the name the decompiled reflection code uses. */
typealias Renderer = kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl

/** kotlin-reflect's DescriptorRendererOptionsImpl. */
typealias RendererOptions = kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl
