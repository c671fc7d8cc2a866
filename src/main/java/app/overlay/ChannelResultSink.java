package app.overlay;

import com.example.train_app.MainActivity;

import g2.o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the activity to the back unless the reply matches Boolean.TRUE. Errors and b() replies
 * also send it to the back.
 */
public final class ChannelResultSink implements o {
    public final MainActivity activity;

    public ChannelResultSink(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object result) {
        if (Intrinsics.areEqual(result, Boolean.TRUE)) {
            return;
        }
        this.activity.moveTaskToBack(true);
    }

    @Override
    public final void b() {
        this.activity.moveTaskToBack(true);
    }

    @Override
    public final void c(String errorCode, String errorMessage, Object errorDetails) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.activity.moveTaskToBack(true);
    }
}
