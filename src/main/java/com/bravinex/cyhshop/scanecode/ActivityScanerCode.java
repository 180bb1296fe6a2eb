/*
 * Scans QR codes from the camera preview or from a picture picked in the gallery. When the preview
 * surface exists and the activity is resumed, it opens the default camera and starts autofocus. It
 * then asks for one preview frame at a time. Each frame is decoded on a single background thread,
 * and the outcome is posted back to the main thread: a decoded text finishes the activity, while a
 * failure requests the next frame. A picked picture goes through the same decoder and thread. The
 * done flag makes only the first result count and stops further camera use.
 */
package com.bravinex.cyhshop.scanecode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bravinex.cyhshop.databinding.ActivityScanerCodeBinding;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * QR code scanner. Camera preview frames (or a picture picked from the gallery) are decoded with
 * ZXing. The result goes back to the caller in the extras: result_type 1 with the text in
 * result_string, or result_type 2 when a picked picture holds no readable code.
 */
public class ActivityScanerCode extends AppCompatActivity implements SurfaceHolder.Callback {

    /**
     * Handler message code, separate from REQUEST_PICTURE, which is an activity request code.
     * Sharing the value 1 therefore causes no clash.
     */
    private static final int MSG_AUTO_FOCUS = 1;
    private static final int REQUEST_PICTURE = 1;
    private static final int RESULT_TYPE_SUCCESS = 1;
    private static final int RESULT_TYPE_FAILED = 2;

    private ActivityScanerCodeBinding binding;
    private Camera camera;
    private boolean surfaceReady;
    /**
     * Set once, by finishWithResult. After that openCamera and requestFrame return early, and
     * later results are dropped.
     */
    private volatile boolean done;
    private final AutoFocusCallback autoFocusCallback = new AutoFocusCallback();
    /**
     * A single thread runs every decode in turn, so the shared reader below is never used by two
     * decodes at once.
     */
    private final ExecutorService decodeExecutor = Executors.newSingleThreadExecutor();
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Runs on the main thread. A MSG_AUTO_FOCUS message, sent through the AutoFocusCallback it is
     * handed to, starts another autofocus cycle.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_AUTO_FOCUS) {
            startAutoFocus();
        }
        return true;
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanerCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Limits decoding to QR codes and reads their bytes as UTF-8 text.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        binding.topBack.setOnClickListener(v -> finish());
        binding.topOpenpicture.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICTURE);
        });
        binding.capturePreview.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the surface may not exist yet, and surfaceCreated then opens the
        // camera. After a pause with the surface kept, this reopens it. openCamera ignores a
        // second call while a camera is open.
        if (surfaceReady) {
            openCamera(binding.capturePreview.getHolder());
        }
    }

    @Override
    protected void onPause() {
        // The camera is released on every pause, so other apps can use it while this screen is in
        // the background.
        releaseCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        decodeExecutor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null || done) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            // Rotates only the shown preview for portrait display. The frames passed to the
            // preview callback stay in the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            startAutoFocus();
            // Starts the frame chain. From here on, each failed decode asks for exactly one new
            // frame, so at most one frame is decoded at a time.
            requestFrame();
        } catch (Exception e) {
            // No usable camera: the picture picker still works.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        // Drops queued focus restarts, so none fires for a camera that is being released.
        handler.removeMessages(MSG_AUTO_FOCUS);
        if (camera != null) {
            // Clears any pending one-shot callback before stopping the preview, so no frame
            // arrives for a released camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startAutoFocus() {
        if (camera == null) {
            return;
        }
        try {
            autoFocusCallback.setHandler(handler, MSG_AUTO_FOCUS);
            camera.autoFocus(autoFocusCallback);
        } catch (RuntimeException ignored) {
            // Fixed-focus cameras refuse autoFocus; frames are still decoded.
        }
    }

    private void requestFrame() {
        if (camera == null || done) {
            return;
        }
        camera.setOneShotPreviewCallback((data, cam) -> {
            // Reads the current preview size so the raw bytes can be interpreted. With the default
            // NV21 format, a 1280x720 frame starts with 1280*720 luminance bytes, which is the
            // region the source below covers.
            Camera.Size size = cam.getParameters().getPreviewSize();
            final int width = size.width;
            final int height = size.height;
            decodeExecutor.execute(() -> {
                // Uses the whole frame, from offset 0,0 at full width and height, without
                // mirroring.
                String text = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
                // Back on the main thread the camera may have been released or a result already
                // taken. requestFrame and finishWithResult both check for that.
                handler.post(() -> {
                    if (text != null) {
                        finishWithResult(RESULT_TYPE_SUCCESS, text);
                    } else {
                        requestFrame();
                    }
                });
            });
        });
    }

    @Nullable
    private String decode(LuminanceSource source) {
        try {
            // decodeWithState reuses the hints set in onCreate. A failure to find or read a code
            // throws, and the catch turns that into null.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            // Resets the reader after every attempt, whether it succeeded or failed, so one decode
            // leaves no state for the next.
            reader.reset();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and an empty result, so backing out of
        // the gallery returns to scanning.
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        final Uri uri = data.getData();
        // Queued on the same thread as frame decoding, so it may wait for a frame decode that is
        // already running.
        decodeExecutor.execute(() -> {
            String text = null;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    text = decode(new BitmapLuminanceSource(bitmap));
                }
            } catch (Exception ignored) {
                // An unreadable picture counts as a failed parse.
            }
            final String found = text;
            handler.post(() -> {
                if (found != null) {
                    finishWithResult(RESULT_TYPE_SUCCESS, found);
                } else {
                    // A picked picture with no readable code ends the scan with result_type 2 and
                    // a null result_string, unlike camera frames, which keep retrying.
                    finishWithResult(RESULT_TYPE_FAILED, null);
                }
            });
        });
    }

    private void finishWithResult(int type, @Nullable String text) {
        // Guards against two results. For example, a frame decode and a picked picture may both
        // succeed; only the first to reach the main thread is returned.
        if (done) {
            return;
        }
        done = true;
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", type);
        bundle.putString("result_string", text);
        // The result code is RESULT_OK even on failure; callers tell success from failure through
        // the result_type extra.
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
