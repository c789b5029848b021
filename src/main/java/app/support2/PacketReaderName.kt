// The name app.support2.PacketReader, as playcore.CodecDescriptor.parseHevcCodec reads the configuration record
// with it (skipBytes, readUnsignedByte): media3's ParsableByteArray.
package app.support2

typealias PacketReader = androidx.media3.common.util.ParsableByteArray
