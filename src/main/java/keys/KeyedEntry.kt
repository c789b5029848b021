// Written from its caller (app.sort.MultiComparator kind 14: by key); no library class was found for it.
package keys

class KeyedEntry(@JvmField val key: String)
