/*
 * Declares a sink contract that is also a WritableByteChannel. Every method except b, flush and m
 * returns g_2, so calls can be chained.
 */
package b.z;

import java.nio.channels.WritableByteChannel;

public interface g_2 extends x, WritableByteChannel {
    g_2 C(String text);

    g_2 F(long value);

    g_2 H(int value);

    f_2 b();

    g_2 d(byte[] source);

    g_2 f(byte[] source, int offset, int byteCount);

    @Override
    void flush();

    g_2 i(i_2 bytes);

    long m(y source);

    g_2 n();

    g_2 o(long value);

    g_2 v(int value);

    g_2 x(int value);
}
