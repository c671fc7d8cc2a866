/*
 * Handles Flutter method channel calls for MainActivity, using one of two command sets chosen by
 * the mode fixed at construction. Mode 0 covers moving the task to the back and saving PNG bytes
 * into the shared gallery through MediaStore. Every other mode covers the overlay permission and
 * showing, updating or hiding the training overlay. Overlay view work is posted to the UI thread
 * with runOnUiThread, and the channel reply is sent at once without waiting for that work to
 * finish.
 */
package app.overlay;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import com.example.train_app.MainActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.io.OutputStream;
import java.util.Map;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Answers platform channel calls. mode 0 handles the task and gallery calls, and any other mode
 * handles the overlay calls. A name that neither set knows is answered with notImplemented().
 */
public final class OverlayCallHandler implements MethodCallHandler {
    /**
     * Picks the command set: 0 means task and gallery calls, and any other value means overlay
     * calls.
     */
    public final int mode;
    public final MainActivity activity;

    public OverlayCallHandler(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, Result channelResult) {
        int handlerMode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (handlerMode) {
            case 0:
                Intrinsics.checkNotNullParameter(methodCall, "call");
                String methodName = methodCall.method;
                // moveTaskToBack(true) moves the whole task back even when this activity is not
                // the task root, and the call is then answered with true.
                final boolean moveToBack = "moveTaskToBack".equals(methodName);
                final boolean success = true;
                if (moveToBack) {
                    mainActivity.moveTaskToBack(success);
                    channelResult.success(Boolean.valueOf(success));
                    return;
                }
                final boolean saveImage = "saveImageToGallery".equals(methodName);
                // API level 29 is where MediaStore gained the relative_path and is_pending columns
                // used below.
                final int scopedStorageSdk = 29;
                if (saveImage) {
                    final byte[] bytes = methodCall.argument("bytes");
                    String filename = methodCall.argument("filename");
                    // A missing filename falls back to a fixed default name, so only missing bytes
                    // cause a rejection.
                    if (filename == null) {
                        filename = "xinliu_pay_qr.png";
                    }
                    // This check runs before anything is inserted, so a rejected call leaves no
                    // gallery entry behind.
                    if (bytes == null) {
                        channelResult.error("INVALID_ARGS", "bytes is required", null);
                        return;
                    }
                    final ContentResolver contentResolver = mainActivity.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    // The keys are MediaStore column names for the display name and the MIME type.
                    contentValues.put("_display_name", filename);
                    contentValues.put("mime_type", "image/png");
                    if (Build.VERSION.SDK_INT >= scopedStorageSdk) {
                        // Places the file in a subfolder of the shared Pictures directory.
                        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/\u5fc3\u6d41");
                        // is_pending set to 1 keeps the entry hidden from other apps while its
                        // bytes are being written.
                        contentValues.put("is_pending", Integer.valueOf(1));
                    }
                    // A null Uri skips the write entirely and ends in the SAVE_FAILED error below.
                    final Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (imageUri != null) {
                        boolean saved = false;
                        try {
                            // A null stream leaves saved false, so the call ends in SAVE_FAILED.
                            final OutputStream os = contentResolver.openOutputStream(imageUri);
                            if (os != null) {
                                try {
                                    os.write(bytes);
                                    os.flush();
                                } catch (Throwable t) {
                                    // Closes the stream and keeps any failure from close as a
                                    // suppressed exception, then rethrows so the outer catch
                                    // removes the row.
                                    CloseableKt.closeFinally(os, t);
                                    throw t;
                                }
                                os.close();
                                if (Build.VERSION.SDK_INT >= scopedStorageSdk) {
                                    // Clearing first means the update changes only is_pending, and
                                    // setting it to 0 makes the finished image visible.
                                    contentValues.clear();
                                    contentValues.put("is_pending", Integer.valueOf(0));
                                    contentResolver.update(imageUri, contentValues, null, null);
                                }
                                saved = true;
                            }
                        } catch (Exception e) {
                            // Drop the incomplete gallery entry when writing fails
                            contentResolver.delete(imageUri, null, null);
                        }
                        // saved is true only after the bytes were written and the stream closed,
                        // and on API 29 or later only after the entry was also published.
                        if (saved) {
                            channelResult.success(Boolean.valueOf(success));
                            return;
                        }
                    }
                    // Reached when insert returned null, when no stream was opened, or when
                    // writing threw.
                    channelResult.error("SAVE_FAILED", "Unable to save image", null);
                    return;
                }
                channelResult.notImplemented();
                return;
            default:
                Intrinsics.checkNotNullParameter(methodCall, "call");
                Object argument = methodCall.arguments;
                String method = methodCall.method;
                // A null method name falls through to notImplemented().
                if (method != null) {
                    switch (method) {
                        case "requestOverlayPermission":
                            mainActivity.getClass();
                            // Settings open only when the permission is missing. The reply then
                            // reads the permission right away, before the user can act, so it
                            // reports the state at the time of the call.
                            if (!Settings.canDrawOverlays(mainActivity)) {
                                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + mainActivity.getPackageName()));
                                // The flag starts the settings screen in a new task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mainActivity.startActivity(intent);
                            }
                            channelResult.success(Boolean.valueOf(Settings.canDrawOverlays(mainActivity)));
                            return;
                        case "canDrawOverlays":
                            mainActivity.getClass();
                            channelResult.success(Boolean.valueOf(Settings.canDrawOverlays(mainActivity)));
                            return;
                        case "hideTrainingOverlay":
                            // Hiding runs later on the UI thread through TaskRunner kind 0, and
                            // the true reply is sent without waiting for it.
                            mainActivity.runOnUiThread(new TaskRunner(0, mainActivity));
                            channelResult.success(Boolean.valueOf(true));
                            return;
                        case "showTrainingOverlay":
                            // Arguments that are not a Map reach the task as null.
                            Map showArgs = (Map)((argument instanceof Map) ? argument : null);
                            // Show and update both use OverlayUpdateTask and differ only in its
                            // last argument: 0 here and 1 for update.
                            OverlayUpdateTask showTask = new OverlayUpdateTask(mainActivity, showArgs, 0);
                            mainActivity.runOnUiThread(showTask);
                            channelResult.success(Boolean.TRUE);
                            return;
                        case "updateTrainingOverlay":
                            Map updateArgs = (Map)((argument instanceof Map) ? argument : null);
                            OverlayUpdateTask updateTask = new OverlayUpdateTask(mainActivity, updateArgs, 1);
                            mainActivity.runOnUiThread(updateTask);
                            channelResult.success(Boolean.TRUE);
                            return;
                    }
                }
                // Reached for any overlay method name not matched above.
                channelResult.notImplemented();
        }
    }
}
