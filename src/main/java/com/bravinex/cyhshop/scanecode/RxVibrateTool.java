package com.bravinex.cyhshop.scanecode;

import android.content.Context;
import android.os.Vibrator;

/**
 * Short haptic feedback (needs the VIBRATE permission).
 */
public final class RxVibrateTool {

    private RxVibrateTool() {
    }

    /**
     * Vibrates for the given milliseconds; devices without a vibrator stay still.
     */
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }
}
