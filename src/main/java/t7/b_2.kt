package t7

/**
 * R8 name `t7.b_2`: read as gson's ObjectConstructor (the app's renamed copy): `w()` builds the empty
 * collection or map a type adapter fills (app.compat.CompatProvider kinds 9/10/else give TreeSet, ArrayList,
 * TreeMap, as gson's ConstructorConstructor does). Written from its caller; no served class carries this name.
 */
interface b_2 {
    fun w(): Any
}
