package app.overlay;

import com.example.train_app.MainActivity;

import io.flutter.plugin.common.MethodChannel.Result;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the activity to the back unless the reply matches Boolean.TRUE. Errors and
 * notImplemented() replies also send it to the back.
 */
public final class ChannelResultSink implements Result {
    public final MainActivity activity;

    public ChannelResultSink(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void success(Object result) {
        if (Intrinsics.areEqual(result, Boolean.TRUE)) {
            return;
        }
        this.activity.moveTaskToBack(true);
    }

    @Override
    public final void notImplemented() {
        this.activity.moveTaskToBack(true);
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.activity.moveTaskToBack(true);
    }
}
