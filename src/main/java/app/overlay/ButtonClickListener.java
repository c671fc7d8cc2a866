/*
 * Click listener that hides the training overlay of the MainActivity given at construction
 * whenever the clicked view is tapped.
 */
package app.overlay;

import android.view.View;

import com.example.train_app.MainActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ButtonClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.hideTrainingOverlay();
    }
}
