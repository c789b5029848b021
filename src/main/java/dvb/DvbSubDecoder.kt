package dvb

/** The DVB subtitle decoder (application/dvbsubs): media3's DvbParser with the track's composition and ancillary page ids. */
class DvbSubDecoder(initializationData: List<ByteArray>) : subtitle.ParserDecoder("DvbSubDecoder", androidx.media3.extractor.text.dvb.DvbParser(initializationData))
