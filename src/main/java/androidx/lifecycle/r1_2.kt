package androidx.lifecycle

/**
 * R8 name `androidx.lifecycle.r1_2`: written from its caller (app.compare.SuspendStepper's three-argument
 * constructor, which takes an owner of this type and does not keep it); no library class was found for it.
 * It has no members: nothing is called on it.
 */
interface r1_2
