/*
 * Runnable that performs one of several unrelated jobs against a payload object, with the job
 * picked by the integer kind given at construction. Each case casts the payload to the type it
 * needs. Callers build it with a kind and a payload and then hand it to a thread or handler, as
 * OverlayCallHandler does with kind 0 and MainActivity to hide the training overlay on the UI
 * thread. Kinds 0 to 20 each have their own case, while any other kind falls to the default. Two
 * extra constructors fix the kind to 6 or 7 from typed arguments. A payload of the wrong type for
 * its kind fails with ClassCastException inside run().
 */
package app.overlay;

import O0.h_2;

import Q.k_2;

import S.F_2;
import S.o;
import S.q_2;

import W.E_2;
import W.L_2;
import W.k0_2;

import Y.I_2;
import Y.K;

import android.content.Context;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.n_2;
import androidx.lifecycle.r_2;

import com.example.train_app.MainActivity;

import java.util.ArrayList;
import java.util.Locale;

import q0.f_2;
import q0.g_2;
import q0.s_2;

import s0.y;

public final class TaskRunner implements Runnable {
    /**
     * Selects the case in run() and must match the runtime type of payload.
     */
    public final int kind;
    public final Object payload;

    public TaskRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MainActivity) this.payload).hideTrainingOverlay();
                return;
            case 1:
                // Casts m to Context and unregisters the receiver kept in n from it.
                Q.b_2 receiverHolder = (Q.b_2) this.payload;
                ((Context) receiverHolder.m).unregisterReceiver((Q.a_2) receiverHolder.n);
                return;
            case 2:
                Q.a_2 receiver = (Q.a_2) this.payload;
                if (receiver.c.l) {
                    receiver.a.a.K(3, false);
                    return;
                }
                return;
            case 3:
                R1.e_2 queueOwner = (R1.e_2) this.payload;
                ArrayList pending = queueOwner.f;
                // Runs queued entries from the head in order and stops as soon as l becomes
                // non-null. Each entry is removed only after its run returns, so an entry whose
                // run sets l is still dropped while the rest stay queued.
                while (!pending.isEmpty() && queueOwner.l == null) {
                    ((S1.e_2) pending.get(0)).a.run();
                    pending.remove(0);
                }
                return;
            case 4:
                q_2 holder = (q_2) this.payload;
                f_2 listener = (f_2) holder.a.get();
                // get() may yield null, and in that case the update is dropped.
                if (listener == null) {
                    return;
                }
                int type = holder.c.b();
                g_2 state = listener.a;
                synchronized (state) {
                    int previousType = state.n;
                    // Once a non-zero type is stored, later updates are ignored unless e is set.
                    if (previousType != 0 && !state.e) {
                        return;
                    }
                    // Skips all work when the type is unchanged and a country is already cached in
                    // o.
                    if (previousType != type || state.o == null) {
                        state.n = type;
                        // Types 1, 0 and 8 are only recorded in n, and the country, l, counters
                        // and buffer stay as they were.
                        if (type != 1 && type != 0 && type != 8) {
                            // The country is looked up once. It comes from the TelephonyManager
                            // network country when a context, the service and a non-empty ISO code
                            // all exist, and otherwise from the default locale's country.
                            if (state.o == null) {
                                Context context = state.a;
                                String country;
                                TelephonyManager telephonyManager;
                                String networkCountryIso;
                                if (context != null
                                        && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                        && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                    country = a.a_2.e0(networkCountryIso);
                                } else {
                                    country = a.a_2.e0(Locale.getDefault().getCountry());
                                }
                                state.o = country;
                            }
                            state.l = state.a(type);
                            state.d.getClass();
                            long now = SystemClock.elapsedRealtime();
                            // Reports the milliseconds since h only when g is positive, and
                            // otherwise 0, together with i and the new l, before the counters are
                            // reset. For example, h at 1000 and now at 4000 reports 3000.
                            state.b(state.g > 0 ? (int) (now - state.h) : 0, state.i, state.l);
                            state.h = now;
                            state.i = 0L;
                            state.k = 0L;
                            state.j = 0L;
                            // Emptying the buffer and resetting its fields means nothing from the
                            // previous type carries over.
                            s_2 buffer = state.f;
                            buffer.a.clear();
                            buffer.c = -1;
                            buffer.d = 0;
                            buffer.e = 0;
                        }
                    }
                }
                return;
            case 5:
                E_2 impl = (E_2) this.payload;
                S.c_2 listeners = impl.D;
                Context audioContext = impl.f;
                int audioSessionId = k_2.N(audioContext).generateAudioSessionId();
                // generateAudioSessionId returns -1 on failure, and that value is stored as 0.
                Integer sessionId = Integer.valueOf(audioSessionId == -1 ? 0 : audioSessionId);
                listeners.f = sessionId;
                S.b_2 task = new S.b_2(listeners, sessionId, 0);
                F_2 handler = (F_2) listeners.c;
                // The task is posted only while the handler's looper thread is alive. Otherwise
                // the session id is still stored but the task is dropped.
                if (!handler.a.getLooper().getThread().isAlive()) {
                    return;
                }
                handler.c(task);
                return;
            case 6:
                X.f_2 collector = ((L_2) this.payload).H;
                collector.L(collector.G(), 1034, new X.c_2(3));
                return;
            case 7:
                k0_2 message = (k0_2) this.payload;
                try {
                    // Takes the message's lock before delivering it
                    synchronized (message) {
                    }
                    try {
                        // Delivers c and d through a, and marks the message with a(true) whether
                        // or not delivery throws.
                        message.a.b(message.c, message.d);
                    } finally {
                        message.a(true);
                    }
                    return;
                } catch (W.k_2 e) {
                    // The failure is logged and then rethrown wrapped in a RuntimeException.
                    S.a_2.f("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 8:
                X.f_2 analytics = (X.f_2) this.payload;
                analytics.L(analytics.G(), 1028, new X.c_2(11));
                analytics.f.d();
                return;
            case 9:
                ((o) this.payload).e(-1, new X.d(6));
                return;
            case 10:
                I_2 tracker = (I_2) this.payload;
                // Acts only once a0 reaches 300000: it sets d1 on the object in n.m and resets a0
                // to 0. At 299999 nothing changes.
                if (tracker.a0 >= 300000) {
                    ((K) tracker.n.m).d1 = true;
                    tracker.a0 = 0L;
                    return;
                }
                return;
            case 11:
                ((a2.c_2) this.payload).b.e.prefetchDefaultFontManager();
                return;
            case 12:
                r_2 owner = (r_2) this.payload;
                n_2 registry = owner.q;
                // With m at 0, n is set and ON_PAUSE is dispatched. ON_STOP follows only when l is
                // also 0 and n is set, possibly by this same run, so within one run pause comes
                // before stop.
                if (owner.m == 0) {
                    owner.n = true;
                    registry.c(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.l == 0 && owner.n) {
                    registry.c(Lifecycle.Event.ON_STOP);
                    owner.o = true;
                    return;
                }
                return;
            case 13:
                ((b0.c_2) this.payload).w();
                return;
            case 14:
                f0.g_2 counter = (f0.g_2) this.payload;
                synchronized (counter.a) {
                    // Decrements l under the lock of a unless m is set. Reaching exactly 0 calls
                    // a(), and going below 0 stores an IllegalStateException in n instead. With l
                    // at 1, one run calls a(), and a second run makes l -1.
                    if (!counter.m) {
                        long remaining = counter.l - 1;
                        counter.l = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (counter.a) {
                                    counter.n = illegalStateException;
                                }
                                return;
                            }
                            counter.a();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 15:
                ((HandlerThread) this.payload).quit();
                return;
            case 16:
                ((io.flutter.plugin.platform.n_2) this.payload).f(false);
                return;
            case 17:
                ((k0.c_2) this.payload).y();
                return;
            case 18:
                ((s0.c_2) this.payload).h.d();
                return;
            case 19:
                ((s0.s_2) this.payload).m--;
                return;
            case 20:
                y callback = (y) this.payload;
                // Posts the payload itself as the vsync callback through a.
                callback.a.postVsyncCallback(callback);
                return;
            // Any kind outside 0 to 20 lands here, and this case only casts the payload to h_2.
            default:
                ((h_2) this.payload).getClass();
        }
    }

    /**
     * Kind 6 constructor; the int argument is not stored.
     */
    public TaskRunner(L_2 player, int ignored) {
        this.kind = 6;
        this.payload = player;
    }

    /**
     * Kind 7 constructor; only the message is kept as payload, and the player argument is not
     * stored.
     */
    public TaskRunner(L_2 player, k0_2 message) {
        this.kind = 7;
        this.payload = message;
    }
}
