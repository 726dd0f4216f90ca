/*
 * Exposes an f_2 buffer d as an InputStream by passing reads to the buffer; closing the stream has
 * no effect on the buffer.
 */
package b.z;

import java.io.InputStream;

public class e_2 extends InputStream {
    public final f_2 d;

    public e_2(f_2 buffer) {
        super();
        this.d = buffer;
    }

    @Override
    public int available() {
        // The long byte count e is clamped to Integer.MAX_VALUE before the cast, so counts above
        // 2147483647 do not wrap negative.
        return (int) Math.min(this.d.e, Integer.MAX_VALUE);
    }

    @Override
    public int read() {
        f_2 buffer = this.d;
        if (buffer.e > 0) {
            return buffer.readByte() & 255;
        }
        return -1;
    }

    @Override
    public String toString() {
        return this.d + ".inputStream()";
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        return this.d.T(bytes, offset, length);
    }

    @Override
    public void close() {
    }
}
