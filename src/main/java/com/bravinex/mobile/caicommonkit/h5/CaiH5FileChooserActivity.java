package com.bravinex.mobile.caicommonkit.h5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravinex.mobile.caicommonkit.core.CaiLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened by MPH5OpenFileChooserProviderImpl for a page's file input. It takes a photo when the
 * page asks for capture, otherwise opens the system picker for the accept types, and always
 * answers with one ACTION_FILE_CHOOSER_RESULT local broadcast ("fileUri" is null when cancelled).
 */
public class CaiH5FileChooserActivity extends Activity {
    private static final String TAG = "CaiH5FileChooserActivity";
    private static final int REQUEST_CHOOSE = 1;
    private static final String KEY_CAPTURE_URI = "captureUri";

    private Uri captureUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The chooser is already open; its result comes to onActivityResult.
            captureUri = savedInstanceState.getParcelable(KEY_CAPTURE_URI);
            return;
        }
        boolean capture = getIntent().getBooleanExtra("isCaptureEnabled", false);
        List<String> types = new ArrayList<>();
        String[] acceptTypes = getIntent().getStringArrayExtra("acceptTypes");
        if (acceptTypes != null) {
            for (String type : acceptTypes) {
                if (!TextUtils.isEmpty(type)) {
                    types.add(type.trim());
                }
            }
        }
        Intent intent;
        if (capture && (types.isEmpty() || types.get(0).startsWith("image/"))) {
            captureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(types.size() == 1 ? types.get(0) : "*/*");
            if (types.size() > 1) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
            }
        }
        try {
            startActivityForResult(intent, REQUEST_CHOOSE);
        } catch (ActivityNotFoundException e) {
            CaiLog.error(TAG, "no activity to choose a file", e);
            sendResult(null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_CAPTURE_URI, captureUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CHOOSE) {
            return;
        }
        Uri result = null;
        if (resultCode == RESULT_OK) {
            result = captureUri != null ? captureUri : (data == null ? null : data.getData());
        } else if (captureUri != null) {
            // The empty entry made for the photo is dropped when nothing was taken.
            getContentResolver().delete(captureUri, null, null);
        }
        sendResult(result);
    }

    private void sendResult(@Nullable Uri uri) {
        Intent result = new Intent(MPH5OpenFileChooserProviderImpl.ACTION_FILE_CHOOSER_RESULT);
        // Put even when null, so the receiver finds extras and answers the page.
        result.putExtra("fileUri", (Parcelable) uri);
        LocalBroadcastManager.getInstance(this).sendBroadcast(result);
        finish();
    }
}
