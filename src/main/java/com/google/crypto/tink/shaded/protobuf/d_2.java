package com.google.crypto.tink.shaded.protobuf;

import java.net.URL;

/**
 * R8 name {@code com.google.crypto.tink.shaded.protobuf.d_2} (not a Tink class): the datatransport CCT backend's
 * HTTP response (CctTransportBackend.HttpResponse): the status code, the redirect location for 301/302/307,
 * and how long the server asks the client to wait before its next request.
 */
public final class d_2 {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public d_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
