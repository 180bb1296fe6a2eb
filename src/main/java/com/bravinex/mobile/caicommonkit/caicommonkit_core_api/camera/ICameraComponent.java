/*
 * Declares the camera and album entry points with two callback styles. openCamera,
 * openCameraWithTextParam and openAlbum take a Context and deliver bitmaps to a CaiCameraCallBack.
 * startCaptureFromActivity and startCaptureFromFragment take a request code and deliver a file or
 * an error to an ICameraCallBack. dismissCamera and releaseCamera end a session.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.camera;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent;

public interface ICameraComponent extends IComponent {


    void openCamera(Context context, CaiCameraCallBack callBack);

    void startCaptureFromActivity(FragmentActivity activity, int requestCode, ICameraCallBack callback);


    void openCameraWithTextParam(Context context, CaiCameraCustomTextParam textParam, CaiCameraCallBack callBack);


    void openAlbum(Context context, CaiCameraCallBack callBack);

    void startCaptureFromFragment(Fragment fragment, int requestCode, ICameraCallBack callback);

    void dismissCamera(Activity activity);

    void releaseCamera();
}
