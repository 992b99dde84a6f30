// Stand-in for the one-key login SDK's response header holder (the SDK is not served): the content type and length of an answer.
package net.jalvovia;

public class ResponseHeader {
    public final String contentType;
    public final int contentLength;

    public ResponseHeader(String contentType, int contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }
}
