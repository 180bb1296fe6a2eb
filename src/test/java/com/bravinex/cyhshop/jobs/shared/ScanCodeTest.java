/*
 * Checks that the scanner activity decodes a QR code from a camera preview frame and returns its
 * text as an OK result. The test sets up the activity and calls surfaceCreated itself so the
 * activity opens its camera. It reads the private camera field by reflection to get the preview
 * size and builds a frame of that size with a QR code in its luminance plane. Robolectric's camera
 * shadow then delivers the frame to the activity's preview callback, and the test waits for the
 * activity to finish.
 */
package com.bravinex.cyhshop.jobs.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceView;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.scanecode.ActivityScanerCode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scanner reads a QR code from the camera preview and hands the text back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeTest extends SharedSteps {

    @Test
    public void cameraFrameWithQrCodeReturnsItsText() throws Exception {
        ActivityScanerCode scanner = Robolectric.buildActivity(ActivityScanerCode.class).setup().get();
        SurfaceView preview = scanner.findViewById(R.id.capture_preview);
        // Called by hand so the activity sets up its camera as it would when the preview surface
        // appears.
        scanner.surfaceCreated(preview.getHolder());
        // The camera field is private, so reflection reads it.
        Field field = ActivityScanerCode.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner);
        Camera.Size size = camera.getParameters().getPreviewSize();

        // the camera sees a QR code holding an inviter code (a preview frame: the luminance plane first)
        BitMatrix code = new QRCodeWriter().encode("INVITE-8866", BarcodeFormat.QR_CODE, size.height, size.height);
        // The frame uses the YUV 4:2:0 size: width*height luminance bytes followed by half as many
        // chroma bytes. For a 640x480 preview that is 460800 bytes, and only the first 307200 are
        // written below.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // The code is a square of height by height at the left edge; columns past its
                // width stay white, and the chroma bytes stay zero.
                boolean dark = x < code.getWidth() && code.get(x, y);
                frame[y * size.width + x] = (byte) (dark ? 0 : 255);
            }
        }
        // Runs the preview callback the activity registered on the camera, with this frame.
        shadowOf(camera).invokePreviewCallback(frame);
        settle(scanner::isFinishing);

        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        // result_type 1 marks a decoded scan, and result_string carries the encoded text
        // unchanged.
        assertEquals(1, result.getIntExtra("result_type", 0));
        assertEquals("INVITE-8866", result.getStringExtra("result_string"));
    }
}
