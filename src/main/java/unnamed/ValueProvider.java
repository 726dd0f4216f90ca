/*
 * Wraps a captured object as a no-argument Kotlin function that returns it cast to i0. Kinds 0 and
 * 1 give the same result.
 */
package unnamed;

import b.a.a.a.s0.b.i0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueProvider extends Lambda implements Function0<i0> {

    public final int kind;

    public final Object value;

    // Both variants hand back the captured value
    @Override
    public final i0 invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return (i0) this.value;
            }
            // Any other kind throws a NullPointerException when invoked.
            throw null;
        }
        return (i0) this.value;
    }

    public ValueProvider(int i, Object obj) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.kind = i;
        this.value = obj;
    }
}
