/*
 * Supplies an RxJava Scheduler through a two-argument Kotlin function that takes a Koin Scope and
 * DefinitionParameters. The fixed kind picks the scheduler: io for 0, Android main thread for 1,
 * new thread for 2. Each branch first checks that both arguments are non-null and that
 * holder.moduleScope is non-null, then returns the library scheduler.
 */
package app.di.modules;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import java.util.Objects;

public final class SchedulerSelector extends Lambda implements Function2 {

    // 0 = io, 1 = main thread, 2 = new thread
    public final int kind;

    /**
     * Only its moduleScope is read, as a non-null precondition in every branch.
     */
    public final ModuleHolder holder;

    @Override
    public final Scheduler invoke(Object scope, Object parameters) {
        // The tests nest from 0 outward, so kind 0 skips to the io branch at the bottom and any
        // kind above 2 throws a NullPointerException.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull((Scope) scope, "$receiver");
                Intrinsics.checkParameterIsNotNull((DefinitionParameters) parameters, "it");
                // The holder must have a moduleScope, or the call fails before any scheduler is
                // returned.
                Objects.requireNonNull(this.holder.moduleScope);
                Scheduler newThread = Schedulers.newThread();
                // A null from the library fails here, naming the call, instead of reaching
                // callers.
                Intrinsics.checkExpressionValueIsNotNull(newThread, "Schedulers.newThread()");
                return newThread;
            }
            Intrinsics.checkParameterIsNotNull((Scope) scope, "$receiver");
            Intrinsics.checkParameterIsNotNull((DefinitionParameters) parameters, "it");
            Objects.requireNonNull(this.holder.moduleScope);
            Scheduler mainThread = AndroidSchedulers.mainThread();
            Intrinsics.checkExpressionValueIsNotNull(mainThread, "AndroidSchedulers.mainThread()");
            return mainThread;
        }
        Intrinsics.checkParameterIsNotNull((Scope) scope, "$receiver");
        Intrinsics.checkParameterIsNotNull((DefinitionParameters) parameters, "it");
        Objects.requireNonNull(this.holder.moduleScope);
        Scheduler io = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(io, "Schedulers.io()");
        return io;
    }

    public SchedulerSelector(int kind, ModuleHolder holder) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.kind = kind;
        this.holder = holder;
    }
}
