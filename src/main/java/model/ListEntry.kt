package model

/** An entry of a list adapter that carries one [value] (ProfileSetupCallback kind 22 hands it to the click callback). Written from its caller. */
open class ListEntry(val value: Any?)
