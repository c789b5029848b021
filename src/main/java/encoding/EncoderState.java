package encoding;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import java.nio.charset.StandardCharsets;

/**
 * The state of a Data Matrix high-level encoding run (ZXing's EncoderContext, which is not public; the app's
 * merged copy of ZXing's C40 encoder in CompatBridge reads it under these names): the message, the codewords
 * written so far, the read position, the encodation the current encoder asks to switch to (newEncoding, -1 for
 * none) and the smallest symbol that holds the codewords.
 */
public final class EncoderState {
    public final String message;
    public SymbolShapeHint shape;
    public Dimension minSize;
    public Dimension maxSize;
    public final StringBuilder codewords;
    public int position;
    public int newEncoding;
    public SymbolInfo symbolInfo;
    public int skipAtEnd;

    public EncoderState(String msg) {
        // From this point on Strings are not Unicode anymore!
        byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(msgBinary.length);
        for (int i = 0, c = msgBinary.length; i < c; i++) {
            char ch = (char) (msgBinary[i] & 0xff);
            if (ch == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(ch);
        }
        this.message = sb.toString();
        this.shape = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        this.newEncoding = -1;
    }

    public char currentChar() {
        return message.charAt(position);
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public boolean hasMoreCharacters() {
        return position < message.length() - skipAtEnd;
    }

    public int remainingCharacters() {
        return message.length() - skipAtEnd - position;
    }

    /** Looks up the smallest symbol that holds len codewords, unless the current one already does. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(len, shape, minSize, maxSize, true);
        }
    }
}
