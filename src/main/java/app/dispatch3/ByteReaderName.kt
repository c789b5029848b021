// The name app.dispatch3.ByteReader, as playcore.CodecDescriptor.parseDolbyVisionCodec reads the Dolby Vision
// configuration record with it (skipBytes, readUnsignedByte): media3's ParsableByteArray.
package app.dispatch3

typealias ByteReader = androidx.media3.common.util.ParsableByteArray
