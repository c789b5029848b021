// What app.generated.NodeHost's measureChild/placeChild return and take (in compose runtime's CompositionContext
// copy: the set of scopes a paused composition still has to do). Written from its caller: NodeHost
// names it only in its abstract signatures; no library class was found for it.
package placement

/** The placement a host gives back for a measured or placed child. */
interface Placement
