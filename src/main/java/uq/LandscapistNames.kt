// R8 name uq.a_2: landscapist's ImagePluginComponent (the builder of rememberImageComponent), as the fan hub's image
// content (app.mibenix.ComposableContentDispatcher) names it; its plugin list (internal to the library) is reached by
// the public add(plugin).
package uq

typealias a_2 = com.skydoves.landscapist.components.ImagePluginComponent
