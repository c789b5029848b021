// The types in app.generated.NodeHost's hook signatures. NodeHost is the app's copy of compose runtime's
// CompositionContext (registerComposer, composeInitial, movable-content states, ...); written from its caller:
// NodeHost names these types only in its abstract signatures and calls no member on them, and the
// runtime's own types (ControlledComposition, RecomposeScopeImpl, MovableContentState ...) are internal or sealed.
package app.generated

/** What NodeHost.getDefaultAnchor returns (Defaults.EMPTY_ANCHOR unless a host overrides it). */
interface Anchor

/** The composer a host is told about when it leaves a composition (onMeasure). */
interface ComposerImpl

/** A host's parent (getParent). */
interface ParentNode

/** The composer a host is given when it joins a composition (onApply). */
interface Composer

/** The composition a host attaches to, detaches from, releases, lays out and measures children in. */
interface NodeContext

/** An event a host dispatches (dispatchEvent). */
interface NodeEvent

/** Content wrapped by a host around a callback (wrapContent). */
interface WrappedContent

/** The request that decides whether a child's measuring pauses (measureChild/placeChild). */
interface ChildRequest

/** A state a host creates for a key (createState). */
interface NodeState

/** The key of a state a host creates (createState). */
interface StateKey
