/*
 * Wraps a source d so that each read and close runs inside the timeout e. e.i() is called before
 * the delegate call, e.j(true) after success, and e.j(false) after any throwable, which is then
 * rethrown. An IOException is replaced with e.l(exception) when e.k() returns true.
 */
package b.z;

import java.io.IOException;

public class b_2 implements y {
    public final c e;
    public final y d;

    public b_2(c timeout, y source) {
        e = timeout;
        d = source;
    }

    @Override
    public long r(f_2 sink, long byteCount) {
        try {
            this.e.i();
            long read;
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // read holds whatever one call to d.r returns, for example a count below
                    // byteCount; nothing loops to fill the request.
                    read = d.r(sink, byteCount);
                } catch (IOException exception) {
                    c timeout = this.e;
                    throw timeout.k() ? timeout.l(exception) : exception;
                }
            } catch (Throwable throwable) {
                this.e.j(false);
                throw throwable;
            }
            // The delegate's count is returned unchanged, and only after the timeout has ended
            // with true.
            this.e.j(true);
            return read;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void close() {
        try {
            this.e.i();
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    d.close();
                } catch (IOException exception) {
                    c timeout = this.e;
                    throw timeout.k() ? timeout.l(exception) : exception;
                }
            } catch (Throwable throwable) {
                this.e.j(false);
                throw throwable;
            }
            this.e.j(true);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public z c() {
        return e;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.source(" + d + ')';
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
