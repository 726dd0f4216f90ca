package app.bus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Holds intentSubject, created once per instance in the constructor and never reassigned
 * afterwards, because the field is final.
 */
public final class IntentBus {
   public final i.a.k.b_2<Intent> intentSubject;

   public IntentBus(Context context) {
      b.x.c.j_2.f(context, "context");
      i.a.k.b_2<Intent> subject = new i.a.k.b_2<>();
      b.x.c.j_2.b(subject, "PublishSubject.create<Intent>()");
      intentSubject = subject;
      // forwards every received intent to the subject
      new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
            b.x.c.j_2.f(context, "context");
            b.x.c.j_2.f(intent, "intent");
            IntentBus.this.intentSubject.c(intent);
         }
      };
   }
}
