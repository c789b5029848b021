package qualifiers

/**
 * Written from its caller (ChatMessageAdapter passes HiltWrapper_ChatEntryPoint(2) to its view-holder factory);
 * no library class was found for it, and nothing reads it: it only carries the kind the adapter gives.
 */
class HiltWrapper_ChatEntryPoint(val kind: Int)
