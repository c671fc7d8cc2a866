package app.overlay;

import D2.i_2;

import com.example.train_app.MainActivity;

import g2.o;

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
        if (i_2.a(result, Boolean.TRUE)) {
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
        i_2.e(errorCode, "errorCode");
        this.activity.moveTaskToBack(true);
    }
}
