/*
 * Tests TaskRunner's kinds one by one on stub owners: each test sets the fields a kind reads, runs
 * it, and asserts the fields or callbacks that result. Callbacks append to calls, so their order
 * is checked too, and the main looper is idled wherever a kind posts work instead of doing it at
 * once.
 */
package app.overlay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.Choreographer;

import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * Records each K call as reason and flag joined by a space, so K(3, false) gives "3 false".
     */
    private W.L_2 player() {
        return new W.L_2() {
            @Override
            public void K(int reason, boolean playWhenReady) {
                calls.add(reason + " " + playWhenReady);
            }
        };
    }

    @Test
    public void noisyReceiverIsUnregisteredAndPausesThePlayer() {
        Q.a_2 receiver = new Q.a_2() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        // Registered first so the kind 1 run has something to unregister; the later unregister
        // throwing IllegalArgumentException proves the run already removed it.
        this.context.registerReceiver(receiver, new IntentFilter("noisy"), Context.RECEIVER_NOT_EXPORTED);
        receiver.c = new Q.b_2();
        receiver.c.m = this.context;
        receiver.c.n = receiver;
        new TaskRunner(1, receiver.c).run();
        assertThrows(IllegalArgumentException.class, () -> this.context.unregisterReceiver(receiver));

        receiver.a = new Q.a_2.Listener();
        receiver.a.a = player();
        // With c.l false, kind 2 calls K(3, false) once; after l is set true the same run adds
        // nothing, so only one entry remains.
        new TaskRunner(2, receiver).run();
        receiver.c.l = true;
        new TaskRunner(2, receiver).run();
        assertEquals(List.of("3 false"), this.calls);
    }

    @Test
    public void queueRunsEntriesInOrderUntilOneThrowsOrLIsSet() {
        R1.e_2 owner = new R1.e_2();
        // Three entries: the first records 1, the second throws ArithmeticException, and the third
        // records 3.
        for (Runnable work : new Runnable[] {() -> calls.add(1), () -> calls.add(1 / 0), () -> calls.add(3)}) {
            owner.f.add(new S1.e_2());
            owner.f.get(owner.f.size() - 1).a = work;
        }
        TaskRunner runner = new TaskRunner(3, owner);
        // The run stops at the throwing entry: the first is gone, while the thrower and the third
        // remain, so the size is 2.
        assertThrows(ArithmeticException.class, runner::run);
        assertEquals(2, owner.f.size());
        // The thrower is taken out by hand, because the run does not drop it.
        owner.f.remove(0);
        // While l is non-null the run does nothing, so calls stays [1]; with l null again it runs
        // the third entry and empties the queue.
        owner.l = "waiting";
        runner.run();
        assertEquals(List.of(1), this.calls);
        owner.l = null;
        runner.run();
        assertEquals(List.of(1, 3), this.calls);
        assertTrue(owner.f.isEmpty());
    }

    @Test
    public void networkTypeChangeResetsTheBandwidthMeter() {
        q0.g_2 meter = new q0.g_2();
        meter.d = new Object();
        meter.estimates.put(2, 5000L);
        // Robolectric's clock stands still unless a looper is advanced, so h is exactly 100 ms old
        // at each run and the later equality with elapsedRealtime holds.
        meter.h = SystemClock.elapsedRealtime() - 100;
        meter.i = 42;
        meter.f.a.add(1);
        q0.f_2 listener = new q0.f_2();
        listener.a = meter;
        int[] type = {1};
        S.q_2 holder = new S.q_2();
        holder.c = () -> type[0];
        // A reference with no referent: the first run finds no listener and changes nothing.
        holder.a = new WeakReference<>(null);
        TaskRunner runner = new TaskRunner(4, holder);
        runner.run();
        holder.a = new WeakReference<>(listener);
        runner.run();
        type[0] = 2;
        runner.run();
        // With e still false, the type 1 and type 2 runs leave n at 1 and o unset.
        assertEquals(1, meter.n);
        assertNull(meter.o);

        meter.e = true;
        meter.a = this.context;
        shadowOf(this.context.getSystemService(TelephonyManager.class)).setNetworkCountryIso("de");
        // Now e is true and a has a context with country iso de: o becomes upper-case DE, l takes
        // the 5000 stored for type 2, sample holds 0, the 42 from i and that 5000, h moves to now,
        // and i and f.a are both cleared.
        runner.run();
        assertEquals("DE", meter.o);
        assertEquals(5000, meter.l);
        assertEquals("[0, 42, 5000]", Arrays.toString(meter.sample));
        assertEquals(SystemClock.elapsedRealtime(), meter.h);
        assertEquals(0, meter.i + meter.f.a.size());
        assertEquals(-1, meter.f.c);

        meter.g = 1;
        meter.h -= 100;
        type[0] = 3;
        meter.a = null;
        // Type 3 has no stored estimate and a is null: o keeps DE, and sample is [100, 0, 0], with
        // 100 from h moved back 100 ms and zeros from the cleared i and the missing estimate.
        runner.run();
        assertEquals("DE", meter.o);
        assertEquals("[100, 0, 0]", Arrays.toString(meter.sample));
        meter.o = null;
        type[0] = 4;
        Locale.setDefault(new Locale("fr", "ch"));
        // With o cleared and no context, o is taken from the default locale's country, so fr-CH
        // gives CH.
        runner.run();
        assertEquals("CH", meter.o);
    }

    @Test
    public void audioSessionIdIsStoredAndPostedWhileTheHandlerThreadLives() throws InterruptedException {
        W.E_2 audio = new W.E_2();
        audio.f = this.context;
        audio.D = new S.c_2();
        S.F_2 handler = new S.F_2();
        handler.a = new Handler(getMainLooper());
        audio.D.c = handler;
        // The value reaches D through handler.c, which posts, so handled stays null until the main
        // looper is idled.
        new TaskRunner(5, audio).run();
        assertNull(audio.D.handled);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, audio.D.handled);

        HandlerThread dead = new HandlerThread("audio");
        dead.start();
        // Points the handler at a looper whose thread has quit, so a post to it is dropped.
        handler.a = new Handler(dead.getLooper());
        dead.quit();
        dead.join();
        // The run still stores 2 in D.f, but handled keeps 1 because the posted work never runs.
        new TaskRunner(5, audio).run();
        assertEquals(2, audio.D.f);
        assertEquals(1, audio.D.handled);
    }

    @Test
    public void analyticsEventsReachTheListenerSet() {
        S.o listeners = new S.o();
        W.L_2 player = player();
        player.H = new X.f_2();
        player.H.f = listeners;
        // Uses the constructor that takes the owner first and the kind second; the other two runs
        // pass the kind first.
        new TaskRunner(player, 8).run();
        new TaskRunner(9, listeners).run();
        new TaskRunner(8, player.H).run();
        // events keeps insertion order, so the key string also checks the order in which the three
        // ids arrived.
        assertEquals("[1034, -1, 1028]", listeners.events.keySet().toString());
        assertEquals(3, listeners.events.get(1034).value);
        assertEquals(6, listeners.events.get(-1).value);
        assertEquals(11, listeners.events.get(1028).value);
        assertTrue(listeners.released);
    }

    @Test
    public void messageIsDeliveredAndMarkedProcessed() {
        W.k0_2 message = new W.k0_2();
        message.c = 4;
        message.d = "seek";
        message.a = (type, payload) -> calls.add(type + " " + payload);
        // The cast picks the constructor whose first parameter is W.L_2, with the message in place
        // of a kind.
        TaskRunner runner = new TaskRunner((W.L_2) null, message);
        runner.run();
        // The run passes c and d to a.b as type and payload, then marks the message processed.
        assertEquals(List.of("4 seek"), this.calls);
        assertTrue(message.processed);
        message.processed = false;
        message.a = (type, payload) -> {
            throw new W.k_2();
        };
        // A W.k_2 thrown by the target comes back wrapped in a RuntimeException, yet the message
        // is still marked processed and one error is logged under that tag.
        assertTrue(assertThrows(RuntimeException.class, runner::run).getCause() instanceof W.k_2);
        assertTrue(message.processed);
        assertEquals(1, ShadowLog.getLogsForTag("ExoPlayerImplInternal").size());
    }

    @Test
    public void trackerFlagsAtThreshold() {
        Y.I_2 tracker = new Y.I_2();
        tracker.n = new Q.b_2();
        Y.K state = new Y.K();
        tracker.n.m = state;
        tracker.a0 = 299999;
        // 300000 is the edge: 299999 leaves d1 false, while 300000 sets it and resets a0 to 0.
        new TaskRunner(10, tracker).run();
        assertFalse(state.d1);
        tracker.a0 = 300000;
        new TaskRunner(10, tracker).run();
        assertTrue(state.d1);
        assertEquals(0, tracker.a0);
    }

    @Test
    public void processLifecyclePausesThenStops() {
        androidx.lifecycle.r_2 owner = new androidx.lifecycle.r_2();
        owner.q = new androidx.lifecycle.n_2();
        owner.m = 1;
        new TaskRunner(12, owner).run();
        // With m at 1 the run does not move the registry; with m 0 and l 1 it moves to ON_PAUSE,
        // and once l is 0 too it moves to ON_STOP and sets o.
        assertNull(owner.q.state);
        owner.m = 0;
        owner.l = 1;
        new TaskRunner(12, owner).run();
        assertEquals(Lifecycle.Event.ON_PAUSE, owner.q.state);
        owner.l = 0;
        new TaskRunner(12, owner).run();
        assertEquals(Lifecycle.Event.ON_STOP, owner.q.state);
        assertTrue(owner.o);
    }

    @Test
    public void countdownCallsAOnceThenFails() {
        f0.g_2 counter = new f0.g_2() {
            @Override
            public void a() {
                calls.add("a");
            }
        };
        counter.l = 1;
        TaskRunner runner = new TaskRunner(14, counter);
        // With l at 1 the first run calls a() once; the second run stores an IllegalStateException
        // in n.
        runner.run();
        assertEquals(List.of("a"), this.calls);
        runner.run();
        assertTrue(counter.n instanceof IllegalStateException);
        counter.m = true;
        // With m set, the run leaves l at -1.
        runner.run();
        assertEquals(-1, counter.l);
    }

    @Test
    public void otherKindsHandOnTheirCall() throws InterruptedException {
        a2.c_2 start = new a2.c_2();
        start.b = new a2.c_2.Loader();
        start.b.e = () -> calls.add("fonts");
        new TaskRunner(11, start).run();
        // Kinds 13, 16 and 17 call the one method of their owner; kind 16 passes false, which
        // lands in calls as a Boolean.
        new TaskRunner(13, (b0.c_2) () -> calls.add("w")).run();
        new TaskRunner(16, (io.flutter.plugin.platform.n_2) value -> calls.add(value)).run();
        new TaskRunner(17, (k0.c_2) () -> calls.add("y")).run();
        s0.y vsync = new s0.y() {
            @Override
            public void onVsync(Choreographer.FrameData data) {
                calls.add("vsync");
            }
        };
        vsync.a = Choreographer.getInstance();
        // Kind 20 goes through the Choreographer, and onVsync is only seen after the looper runs
        // 100 ms forward.
        new TaskRunner(20, vsync).run();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("fonts", "w", false, "y", "vsync"), this.calls);

        HandlerThread thread = new HandlerThread("quit");
        thread.start();
        // Kind 15 quits the thread's looper; the join with a 5 s limit then finds the thread
        // ended.
        new TaskRunner(15, thread).run();
        thread.join(5000);
        assertFalse(thread.isAlive());
        s0.c_2 owner = new s0.c_2();
        owner.h = new S.o();
        new TaskRunner(18, owner).run();
        assertTrue(owner.h.released);
        s0.s_2 counter = new s0.s_2();
        new TaskRunner(19, counter).run();
        assertEquals(-1, counter.m);
        // Kind 21 with a null owner throws NullPointerException rather than doing nothing.
        assertThrows(NullPointerException.class, () -> new TaskRunner(21, null).run());
    }
}
