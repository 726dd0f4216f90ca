/*
 * Declares a source contract that is also a ReadableByteChannel, with typed reads such as readInt
 * and readShort and with b() returning an f_2. B and J are the only methods that declare
 * EOFException.
 */
package b.z;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface h_2 extends y, ReadableByteChannel {
    String A();

    void B(long byteCount) throws EOFException;

    int D();

    boolean G();

    long I(byte value);

    byte[] J(long byteCount) throws EOFException;

    boolean K(long offset, i_2 bytes);

    long L();

    String M(Charset charset);

    f_2 b();

    short k();

    long p();

    byte readByte();

    int readInt();

    short readShort();

    i_2 s(long byteCount);

    String t(long byteCount);

    void u(long byteCount);
}
