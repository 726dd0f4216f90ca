/*
 * Exposes broadcast intents as an RxJava stream: the constructor builds a PublishSubject and an
 * anonymous BroadcastReceiver whose onReceive pushes each intent into it.
 */
package app.bus;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.PublishSubject;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentBus {
   /**
    * A PublishSubject delivers only intents pushed after a subscriber attaches; earlier ones are
    * not replayed.
    */
   public final PublishSubject<Intent> intentSubject;

   public IntentBus(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      PublishSubject<Intent> subject = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Intent>()");
      intentSubject = subject;
      // forwards every received intent to the subject
      new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(intent, "intent");
            IntentBus.this.intentSubject.onNext(intent);
         }
      };
   }
}
