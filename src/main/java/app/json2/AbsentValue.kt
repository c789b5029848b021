package app.json2

/** Marks a constructor argument the JSON did not give: the argument map leaves such a slot out (its default
 *  applies), which a slot holding null is not. */
internal object AbsentValue
