package playcore

// Written from its only user, playcore.CodecDescriptor (an R8-merged class): its construct() kinds throw
// gson's JsonIOException, as gson's ConstructorConstructor's failing constructors do, so the name is read as
// gson's ObjectConstructor.
typealias CaptureResultListeners = com.google.gson.internal.ObjectConstructor<Any>
