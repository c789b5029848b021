// R8 name `app.json.e_2`: Moshi's PolymorphicJsonAdapterFactory (moshi-adapters) as the fallback adapter of
// withDefaultValue, merged into PagedCollectionAdapter (mode 0), reads it: `d` is the factory's subtypes
// (package-private `subtypes` in the library), named in the error for a value of an unregistered subtype.
package app.json

import java.lang.reflect.Type

class e_2(@JvmField val d: List<Type>)
