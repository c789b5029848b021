// Written from its user (nodes.NodeTypeFilter, kotlin-reflect's type predicate passed to KotlinType.contains); no
// library class was found for it.
package callbacks

/** A one-argument predicate over kotlin-reflect types: invoke answers a Boolean. */
interface ParticipantRepository2 : (Any?) -> Any?
