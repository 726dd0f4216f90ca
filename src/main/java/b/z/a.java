/*
 * Wraps a sink d so that every write, flush and close runs inside the timeout e. e.i() is called
 * before the delegate call, and e.j(true) or e.j(false) after it, depending on success. An
 * IOException from the delegate is replaced with e.l(exception) when e.k() returns true. h splits
 * large writes into chunks built from whole segments of the source buffer, so the timeout brackets
 * each delegate call on its own.
 */
package b.z;

import java.io.IOException;

public class a implements x {
    public final c e;
    public final x d;

    public a(c timeout, x sink) {
        e = timeout;
        d = sink;
    }

    @Override
    public void h(f_2 source, long byteCount) {
        try {
            a0.b(source.e, 0L, byteCount);
            while (true) {
                long toWrite = 0L;
                if (byteCount <= 0L) {
                    return;
                }
                // Each pass restarts at the head segment source.d and adds segment lengths (c - b)
                // until the total reaches 65536 or covers the remaining byteCount, then clamps it
                // to byteCount. With 8192-byte segments and byteCount 100000, the first pass stops
                // after eight segments and writes 65536. The second pass reaches 40960 after five
                // segments and clamps to the remaining 34464.
                u segment = source.d;
                while (true) {
                    if (toWrite < 65536L) {
                        toWrite += (long) (segment.c - segment.b);
                        if (toWrite < byteCount) {
                            segment = segment.f;
                            continue;
                        }
                        toWrite = byteCount;
                    }
                    this.e.i();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            this.d.h(source, toWrite);
                        } catch (IOException exception) {
                            c timeout = this.e;
                            throw timeout.k() ? timeout.l(exception) : exception;
                        }
                    } catch (Throwable throwable) {
                        // On failure the timeout ends with false and the same throwable is
                        // rethrown, so the rest of byteCount is not written.
                        this.e.j(false);
                        throw throwable;
                    }
                    byteCount -= toWrite;
                    // The timeout ends with true only after the chunk is subtracted. The outer
                    // loop then builds the next chunk, or returns once byteCount is zero or less.
                    this.e.j(true);
                    break;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void flush() {
        try {
            this.e.i();
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    d.flush();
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
        return "AsyncTimeout.sink(" + d + ')';
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
