// Written from its caller (app.sort.MultiComparator kind 14: by key); no library class was found for it (decision U).
package keys

class KeyedEntry(@JvmField val key: String)
