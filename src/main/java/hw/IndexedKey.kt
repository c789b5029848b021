// The name hw.IndexedKey, as the reflective JSON adapter's argument map casts its keys to it: a constructor
// parameter with its position (KParameter.index).
package hw

typealias IndexedKey = kotlin.reflect.KParameter
