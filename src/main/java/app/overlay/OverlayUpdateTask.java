/*
 * Runnable that carries a map of arguments to the activity's training overlay when run: action 0
 * shows the overlay and any other action updates its text. Nothing touches the activity until run
 * is called.
 */
package app.overlay;

import com.example.train_app.MainActivity;

import java.util.Map;

/**
 * Action 0 shows the training overlay, 1 updates its text.
 */
public final class OverlayUpdateTask implements Runnable {
    public final MainActivity activity;
    public final Map arguments;
    public final int action;

    public OverlayUpdateTask(MainActivity mainActivity, Map arguments, int action) {
        this.activity = mainActivity;
        this.arguments = arguments;
        this.action = action;
    }

    @Override
    public final void run() {
        // Only 0 selects show; every other value, not just 1, takes the update branch.
        if (this.action == 0) {
            this.activity.showTrainingOverlay(this.arguments);
        } else {
            this.activity.updateTrainingOverlay(this.arguments);
        }
    }
}
