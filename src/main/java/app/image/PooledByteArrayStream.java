/*
 * A ByteArrayOutputStream whose backing arrays are taken from and handed back to a ByteArrayPool.
 * Each write first calls ensureCapacity, which swaps in a pooled array twice the needed size and
 * returns the old one. close and finalize return the current array.
 */
package app.image;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayStream extends ByteArrayOutputStream {

    public final ByteArrayPool pool;

    public PooledByteArrayStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        // Never starts below 256 bytes.
        this.buf = pool.getBuf(Math.max(size, 256));
    }

    public final void ensureCapacity(int size) {
        int newCount = count + size;
        if (newCount > buf.length) {
            // With count 300, 100 more bytes and a 384-byte array, a 800-byte array is requested.
            byte[] newBuf = pool.getBuf(newCount * 2);
            System.arraycopy(buf, 0, newBuf, 0, count);
            pool.returnBuf(buf);
            buf = newBuf;
        }
    }

    @Override
    public void close() throws IOException {
        pool.returnBuf(buf);
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        pool.returnBuf(buf);
    }

    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }
}
