/*
 * Shows a web page in a WebView and gives it an "android" JavaScript bridge. Through the bridge
 * the page can close the screen, dial numbers, pick or shoot photos, add a sku to the cart, open
 * native screens and start Alipay or WeChat payments. initListeners finds the views and configures
 * the WebView; initData reads the intent's "type" and "url" extras, loads the page, and installs
 * the bridge plus the WebViewClient and WebChromeClient. Results come back later: photos through
 * onActivityResult, the presenter upload and getPhotos in the page; payments through
 * sendPayResult, which calls callPayResult in the page. Fields such as cameraUri, photoUri,
 * filePathCallbackArray and secKillPayBean carry state from a request to its later callback, so a
 * new request overwrites the state of an earlier one.
 */
package com.bravinex.cyhshop.common.h5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bravinex.baselib.anim.AlphaAnim;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.dialog.YCLoadingDialog;
import com.bravinex.baselib.lisenter.OnWepayListener;
import com.bravinex.baselib.net.appdown.AppDownloadUtils;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.baselib.utils.LogUtil;
import com.bravinex.baselib.utils.SDCardUtil;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.baselib.utils.alipay.PayResult;
import com.bravinex.baselib.utils.primission.PermissionsActivity;
import com.bravinex.baselib.utils.primission.PermissionsChecker;
import com.bravinex.baselib.utils.wepay.WechatPayUtils;
import com.bravinex.baselib.utils.wepay.WxData;
import com.bravinex.cyhshop.BuildConfig;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.bean.response.CartSummaryBean;
import com.bravinex.cyhshop.bean.response.ChangeCartNumBean;
import com.bravinex.cyhshop.bean.response.CustomerServiceBean;
import com.bravinex.cyhshop.bean.response.H5SecKillPayBean;
import com.bravinex.cyhshop.bean.response.V3.H5ToGoodsDetailBean;
import com.bravinex.cyhshop.common.bean.H5PayResult;
import com.bravinex.cyhshop.common.bean.UploadPhotoBean;
import com.bravinex.cyhshop.common.h5.di.DaggerOtherH5Component;
import com.bravinex.cyhshop.common.h5.di.OtherH5lModule;
import com.bravinex.cyhshop.dialog.CallPhoneDialog;
import com.bravinex.cyhshop.dialog.SelectPhotoDialog;
import com.bravinex.cyhshop.net.YCHttpUrl;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.ui.market.coupon.myList.CouponActivity;
import com.bravinex.cyhshop.ui.order.detail.OrderDetailActivity;
import com.bravinex.cyhshop.ui.order.refund.detail.RefundDetailActivity;
import com.bravinex.cyhshop.utils.CustomerServiceUtils;
import com.bravinex.cyhshop.utils.DonwloadSaveImg;
import com.bravinex.cyhshop.utils.SystemParamUtil;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.utils.Util;
import com.bravinex.cyhshop.utils.Utils;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view: the presenter answers through onUploadSuccess,
 * showCustomerService, onRequestError and onDataError. Clicks on the back area and the cart icon
 * arrive through onClick.
 */
public class OtherH5Activity extends YCBaseActivity<OtherH5Contract.IVIew, OtherH5PresentImpl> implements View.OnClickListener, OtherH5Contract.IVIew {
    /**
     * Kept as a field so onDestroy can clear the delayed messages still queued on the bridge's
     * delayHandler.
     */
    private JavaScriptInterface javaScriptInterface;
    TextView titleView;
    /**
     * Created at the end of initData on the main looper; startAliPay's worker thread posts the
     * Alipay result map to it.
     */
    private AliPayHandler aliPayHandler;
    /**
     * Where takePhoto tells the camera to write. The crop step both reads and writes this same
     * uri, and the crop result is decoded from it.
     */
    private Uri cameraUri;
    ProgressBar progressBar;
    WebView webView;
    private PermissionsChecker permissionsChecker;
    private TextView cartNumView;
    private RelativeLayout shopCartLayout;
    /**
     * Bound by ButterKnife. Hidden when a type 6 page is opened with the "is_fullScreen" extra set
     * to 2.
     */
    @BindView(R.id.rl_h5top)
    RelativeLayout rl_h5top;
    private FrameLayout shopCartFrame;
    private PopupWindow popupWindow;
    private LinearLayout rootLayout;
    private int currentIndex;
    private int retryCount = 0;
    /**
     * Value of the intent's "type" extra, 0 when absent. It decides which extras are read, when
     * the page title replaces the header, which page function runs after load, and whether
     * file-chooser requests open the image chooser (only for 6).
     */
    private int pageType = 0;
    /**
     * Filled only for type 8 from the "module" extra (-1 when absent). It is sent to the page
     * inside grayScale_setContent.
     */
    private int moduleId;
    /**
     * Filled only for type 8. grayScale_confirmHandle downloads from it.
     */
    private String apkUrl;
    /**
     * Written by openProductPay and read a second later by addSkuToCart, so the latest parsed bean
     * is the one added to the cart.
     */
    private H5SecKillPayBean secKillPayBean;


    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * is posted as what = 1, which AliPayHandler turns into a status code on the main thread and
     * sends to the page.
     */
    private void startAliPay(String payInfo) {
        LogUtil.info("支付宝支付数据" + payInfo);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OtherH5Activity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                // Must match the only case that AliPayHandler.handleMessage handles.
                msg.what = 1;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 将图片裁成正方形并压缩为JPEG字节数组
     */
    public static byte[] bitmapToSquareBytes(Bitmap bitmap, boolean needRecycle) {
        // The square side is the shorter edge, e.g. a 1080x1920 bitmap gives 1080x1080 and a
        // 1920x1080 one also gives 1080x1080. RGB_565 has no alpha channel, so transparency is
        // lost.
        int width;
        int height;
        if (bitmap.getHeight() > bitmap.getWidth()) {
            width = bitmap.getWidth();
            height = bitmap.getWidth();
        } else {
            width = bitmap.getHeight();
            height = bitmap.getHeight();
        }
        Bitmap squareBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(squareBitmap);
        while (true) {
            // Source and target rectangles are equal, so the top-left square is copied without
            // scaling rather than a centred crop. When needRecycle is set the source is recycled
            // right after drawing, so callers must not use it afterwards.
            canvas.drawBitmap(bitmap, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
            if (needRecycle) {
                bitmap.recycle();
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Quality 100 keeps the most detail. The square bitmap is recycled as soon as its
            // bytes are written, so only the returned array survives.
            squareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            squareBitmap.recycle();
            byte[] bytes = outputStream.toByteArray();
            try {
                outputStream.close();
                return bytes;
            } catch (Exception e) {
                width = bitmap.getHeight();
                height = bitmap.getHeight();
            }
        }
    }

    /**
     * evaluateJavascript and loadUrl must run on the UI thread, while bridge methods and the
     * WeChat callbacks may arrive on other threads. Every native-to-page call therefore goes
     * through here.
     */
    private void callJsOnUiThread(String method, String params) {
        runOnUiThread(() -> evaluateJs(method, params));
    }


    /**
     * Call H5 method by JS.
     */
    private void evaluateJs(String method, String param) {
        // The param text is pasted raw between the parentheses, so callers pass a JavaScript
        // expression such as JSON text. For example, method "callPayResult" with an object param
        // gives "javascript:callPayResult({...})". If webView is null the call is dropped without
        // notice.
        if (webView != null) {
            int SDK_VERSION = android.os.Build.VERSION.SDK_INT;
            String url = "javascript:" + method + "(" + param + ")";
            LogUtil.debug(tag, url);
            // From KitKat on, evaluateJavascript runs the script and reports its return value to
            // onJsCallbackResult. Older releases run it through loadUrl, which gives no return
            // value.
            if (SDK_VERSION >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(url, value ->
                        onJsCallbackResult(method, value)
                );
            } else {
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Hosts whose pages get the "android" bridge: the host of the page this screen was opened
     * with, and those of the app's base and H5 URLs.
     */
    private boolean isTrustedHost(String host) {
        // Compares the given host, ignoring case, with the hosts of three URLs: the page this
        // screen was opened with, YCHttpUrl.BASEURL and BuildConfig.H5_BASE_URL. A null host or a
        // null entry never matches, so a host that is absent from all three yields false.
        for (String url : new String[]{getIntent().getStringExtra("url"), YCHttpUrl.BASEURL, BuildConfig.H5_BASE_URL}) {
            if (host != null && url != null && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only logs. The value returned by the page function is not used.
     */
    private void onJsCallbackResult(String method, String value) {
        LogUtil.debug(tag, method + " 回调数据成功");
    }

    /**
     * Path of the last temp image saved from the crop, pick or chooser flows, before it is
     * uploaded.
     */
    private String lastImagePath = "";
    private File file = new File("");


    private static final int RESULT_FLAG_ONE = 1;
    private static final int REQUEST_CODE_PERMISSION = 4;
    private Uri photoUri;
    private String appNewVersion;
    private String updateDescription;
    /**
     * The request codes 0, 10, 2, 8, 4 and 100 must stay distinct. onActivityResult tests them in
     * separate if blocks rather than an else-if chain, so two equal codes would run both branches.
     */
    private final int requestCodeCapture = 0;
    private final int requestCodeCrop = 10;
    public static final int REQUEST_CODE_FILE_CHOOSER = 100;
    private static final int REQUEST_CODE_CHOOSER = 2;
    private static final int REQUEST_CODE_PICK_IMAGE = 8;
    /**
     * Single-uri callback from the pre-Lollipop openFileChooser hooks. It is answered and cleared
     * in the REQUEST_CODE_CHOOSER branch.
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * Lollipop+ callback from onShowFileChooser. It is set to null after each answer, so one
     * request is answered once.
     */
    public ValueCallback<Uri[]> filePathCallbackArray;
    /**
     * From the "is_fullScreen" extra, default 1. Only type 6 reads it, and 2 hides the top bar.
     */
    private int fullScreenMode = 1;

    /**
     * Method for opening both device camera
     * as well as device gallery.
     */
    private void openImageChooser() {
        // On M and later, a missing camera permission sends the user to PermissionsActivity and
        // returns. A type 6 page comes back here through the REQUEST_CODE_PERMISSION branch of
        // onActivityResult once the permission is present.
        permissionsChecker = new PermissionsChecker(this.getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsChecker.lacksAnyPermission(CAMERA_PERMISSIONS)) {
                requestCameraPermission();
            } else {
                File root = new File(getCacheDir(), "MyApp");
                if (!root.exists()) { //判断文件并创建
                    root.mkdirs();
                }
                // Each call makes a new file named "IMG_" plus the current milliseconds, so
                // earlier captures are not overwritten.
                File sdImageMainDirectory = new File(root + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
                // The authority is the package name plus ".fileprovider" and must match the
                // provider declared for the app, or getUriForFile throws.
                photoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", sdImageMainDirectory);
                List<Intent> cameraIntents = new ArrayList<Intent>();
                final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                final PackageManager packageManager = getPackageManager();
                final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
                // Builds one explicit capture intent per camera app, each told to write to
                // photoUri.
                for (ResolveInfo res : listCam) {
                    final String packageName = res.activityInfo.packageName;
                    final Intent intent = new Intent(captureIntent);
                    intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                    intent.setPackage(packageName);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    // A content uri grants nothing by itself, so each camera app gets read and
                    // write access to the cache file.
                    grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    cameraIntents.add(intent);
                }
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
                startActivityForResult(chooserIntent, REQUEST_CODE_CHOOSER);
            }
        } else {
            // Below M there is no runtime permission check. A plain file uri is handed to the
            // camera apps, and no uri grants are needed.
            File root = new File(getCacheDir(), "MyApp");
            if (!root.exists()) { //判断文件并创建
                root.mkdirs();
            }
            File sdImageMainDirectory = new File(root + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
            photoUri = Uri.fromFile(sdImageMainDirectory);
            List<Intent> cameraIntents = new ArrayList<Intent>();
            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            final PackageManager packageManager = getPackageManager();
            final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
            for (ResolveInfo res : listCam) {
                final String packageName = res.activityInfo.packageName;
                final Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                cameraIntents.add(intent);
            }
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
            startActivityForResult(chooserIntent, REQUEST_CODE_CHOOSER);
        }
    }

    // 从相册选择图片
    private void openGallery() {
        // ACTION_PICK on the external image collection returns a content uri in the result data.
        // onActivityResult decodes it, saves a temp copy and uploads it under
        // REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Starts the camera writing into cache/tempImage.jpg. onActivityResult then crops that image
     * and uploads it. A device without a camera only gets a toast.
     */
    private void takePhoto() {
        //系统常量， 启动相机
        PackageManager packageManager = getPackageManager();
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) { // 判断是否有相机
            CaiToast.showLongResource(R.string.no_camera);
            return;
        }

        //创建File作为存储将要被捕捉到的图片
        File file = new File(getCacheDir(), "tempImage.jpg");
        // The old file is deleted and an empty one created, so the camera writes into a fresh
        // file. An IOException is only printed, and the capture still starts.
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//创建一个用来获取图片的intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            //通过FileProvider创建一个content类型的Uri
            cameraUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", file);
            // Grants write and read access on the content uri to every app that can handle the
            // capture intent, since the camera writes into this app's cache.
            List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, cameraUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            // Below M a file uri is used directly.
            cameraUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);//告诉相机，我们指定了存储捕捉图片的位置
        //开启一个带有返回值的Activity，请求码为capture photo
        startActivityForResult(intent, requestCodeCapture);
    }

    /**
     * Goes through the content resolver, so both file and content uris work, and
     * try-with-resources closes the stream. A stream that BitmapFactory cannot decode gives null,
     * which is passed on as is.
     */
    private Bitmap decodeUri(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Dims or restores the whole window. showPhotoPickerPopup sets 0.6 while its popup is open,
     * and each of its three buttons sets it back to 1.0.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onRequestError(CaiException e) {
        // Presenter request failures are shown to the user as a short toast with the exception
        // message.
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void onDataError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }


    /**
     * Builds a bottom popup with album, camera and dismiss areas. The popup is kept in the field
     * so each listener dismisses the one currently shown. The camera button checks the permission
     * the same way the bridge's openCamera does.
     */
    public void showPhotoPickerPopup(final Activity activity) {
        CaiToast.showShortMessage("调用安卓原生相机");
        View view = View.inflate(activity, R.layout.get_photo_dialog, null);
        final TextView tvPhotoAlbum = (TextView) view.findViewById(R.id.tv_photo_album);
        final TextView tvTakePhoto = (TextView) view.findViewById(R.id.tv_take_photo);
        RelativeLayout llDismiss = view.findViewById(R.id.ll_dismiss);

        llDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(1.0f);
                popupWindow.dismiss();
            }
        });

        tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
                setWindowAlpha(1.0f);
                popupWindow.dismiss();
            }
        });

        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionsChecker = new PermissionsChecker(OtherH5Activity.this.getApplicationContext());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (permissionsChecker.lacksAnyPermission(CAMERA_PERMISSIONS)) {
                        requestCameraPermission();
                    } else {
                        //创建调用相机的intent

                        takePhoto();
                    }
                } else {
                    //创建调用相机的intent
                    takePhoto();
                }
                setWindowAlpha(1.0f);
                popupWindow.dismiss();
            }
        });


        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade);
        // 设置显示动画
        view.startAnimation(animation);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int scWindows = 0;
        // scWindows is 0, so the height is 0 + MATCH_PARENT, which stays MATCH_PARENT (-1). The
        // popup covers the screen width from dm.widthPixels.
        popupWindow = new PopupWindow(view, dm.widthPixels, scWindows + ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set because PopupWindow needs one on older releases for outside
        // touches to dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        setWindowAlpha(0.6f);
        // 设置好参数之后再show
        popupWindow.showAtLocation(rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * The local popupWindow hides the field of the same name, so this popup is independent of the
     * photo popup. It loads the image at url with Glide and dims the window over 200 ms. The
     * dismiss listener restores alpha 1.0 on every way out, including outside touches.
     */
    public void showSharePopup(final Activity activity, final String url) {
        View view = View.inflate(activity, R.layout.share_photo, null);
        final PopupWindow popupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置动画
        popupWindow.setAnimationStyle(R.style.PopAnimation);
        AlphaAnim alphaAnim = new AlphaAnim(activity.getWindow(), 1.0f, 0.6f);
        alphaAnim.startAnim(200);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0f;
                activity.getWindow().setAttributes(attributes);
            }
        });
        popupWindow.showAtLocation(webView,
                Gravity.CENTER, 0, 0);
        final ImageView ivPhoto = view.findViewById(R.id.iv_photo);
        LinearLayout llCancel = view.findViewById(R.id.ll_canel);
        // Tapping ll_all only closes the popup. Tapping ll_canel saves the image from url through
        // DonwloadSaveImg and then closes it.
        LinearLayout llAll = view.findViewById(R.id.ll_all);
        Glide.with(this).load(url).into(ivPhoto);
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DonwloadSaveImg.saveImage(OtherH5Activity.this, url);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The outcome comes back to onActivityResult with REQUEST_CODE_PERMISSION, where type 6 pages
     * reopen the image chooser and other types start takePhoto.
     */
    public void requestCameraPermission() {
        PermissionsActivity.startForResult(this, REQUEST_CODE_PERMISSION, CAMERA_PERMISSIONS);
    }


    public class JavaScriptInterface {

        /**
         * The activity itself, passed in initData. The order, refund and coupon screens are
         * started from it.
         */
        Context context;

        public JavaScriptInterface(Context c) {
            this.context = c;
        }


        /**
         * Lets the page close this screen.
         */
        @JavascriptInterface
        public void closeElectronicContract() {
            finish();
        }

        /**
         * The number is dialled only after the user confirms in the dialog.
         */
        @JavascriptInterface
        public void callPhone(String phoneNumber) {
            runOnUiThread(() -> {
                CallPhoneDialog dialog = new CallPhoneDialog(OtherH5Activity.this, UIUtils.getString(R.string.call_phone), phoneNumber);
                dialog.setOnOkClickListener(() -> dialPhone(phoneNumber));
                dialog.show();
            });
        }

        private void dialPhone(String phoneNum) {
            UtilTools.callPhone(OtherH5Activity.this, phoneNum);
        }

        @JavascriptInterface
        public void showToast(String toast) {
            runOnUiThread(() -> CaiToast.showShortMessage(toast));
        }

        /**
         * Offers album or camera in a dialog. Either choice ends in onActivityResult, which
         * uploads the image, and onUploadSuccess then passes the uploaded address to the page's
         * getPhotos.
         */
        @JavascriptInterface
        public void openCamera() {
            CaiToast.showShortMessage("调用安卓原生相机");
            runOnUiThread(() -> {
                SelectPhotoDialog dialog = new SelectPhotoDialog(OtherH5Activity.this);
                dialog.setOnOkClickListener(new SelectPhotoDialog.OnOkClickListener() {
                    @Override
                    public void onAlbumClick() {
                        openGallery();
                    }

                    @Override
                    public void onTakePhotoClick() {
                        // Same permission gate as the photo popup: on M and later a missing CAMERA
                        // permission opens PermissionsActivity instead of the camera.
                        permissionsChecker = new PermissionsChecker(OtherH5Activity.this.getApplicationContext());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (permissionsChecker.lacksAnyPermission(CAMERA_PERMISSIONS)) {
                                requestCameraPermission();
                            } else {
                                //创建调用相机的intent
                                takePhoto();
                            }
                        } else {
                            //创建调用相机的intent
                            takePhoto();
                        }
                    }
                });
                dialog.show();
            });
        }

        /**
         * 远程电话调用
         */
        @JavascriptInterface
        public void openServiceTel() {
            // The number shown and dialled is whatever SystemParamUtil.getBaseUrl() returns, read
            // again when OK is tapped.
            runOnUiThread(() -> {
                CallPhoneDialog dialog = new CallPhoneDialog(OtherH5Activity.this, "拨打电话", SystemParamUtil.getBaseUrl());
                dialog.setOnOkClickListener(new CallPhoneDialog.OnOkClickLisenter() {
                    @Override
                    public void onOkClick() {
                        UtilTools.callPhone(OtherH5Activity.this, SystemParamUtil.getBaseUrl());
                    }
                });
                dialog.show();
            });
        }

        /**
         * h5页面回退到原生页面
         */
        @JavascriptInterface
        public void goBackToNative() {
            finish();
        }

        /**
         * The no-argument Handler binds to the looper of the thread that builds it. This field is
         * created with the bridge in initData on the main thread, so handleMessage runs there.
         * Whether the user is logged in is checked when the message fires, not when the page
         * asked.
         */
        private Handler delayHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (UserUtils.isLoggedIn()) {
                    addSkuToCart();
                } else {
                    LoginActivity.startDebounced(CaiApp.getInstance());
                }
            }
        };
        Intent pendingIntent;

        /**
         * Gson parses payData into secKillPayBean, and the cart add is deferred by 1000 ms. A
         * parse error is printed and no message is queued. Two calls within a second queue two
         * messages, and both use the bean from the later call.
         */
        @JavascriptInterface
        public void openProductPay(String payData) {
            try {
                LogUtil.info("h5跳结算" + payData);
                Gson gson = new Gson();
                secKillPayBean = gson.fromJson(payData, H5SecKillPayBean.class);
                delayHandler.sendEmptyMessageDelayed(0, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Adds one unit of the bean's sku to the cart, showing a loading dialog that
         * onRequestFinished closes. The super calls keep AbsShoppingCart's own handling. Only a
         * response code of 0 posts EVENT_8009 on EventBus.
         */
        private void addSkuToCart() {
            YCLoadingDialog loadingDialog = new YCLoadingDialog(OtherH5Activity.this);
            loadingDialog.show();
            ShopCartManager.getInstance().increaseCartNum(secKillPayBean.getSkuId(), 1, new AbsShoppingCart(OtherH5Activity.this) {
                @Override
                public void onRequestFinished() {
                    super.onRequestFinished();
                    loadingDialog.dismissLoading();
                }


                @Override
                public void onNetError(CaiException e) {
                    super.onNetError(e);
                    CaiToast.showShortMessage(e.getMessage());
                }


                @Override
                public void onCartNumIncreased(ChangeCartNumBean data, @Nullable String shopId, String skuId) {
                    super.onCartNumIncreased(data, shopId, skuId);
                    if (data.getCode() == 0) {
                        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8009));
                    }
                }
            });
        }

        @JavascriptInterface
        public void getClient(String msg) {
        }

        // 未登录时跳转登录页
        @JavascriptInterface
        public void openLogin(String key) {
            // Only the keys "token" and "merchantId" open the login screen and close this one; any
            // other key is ignored.
            if (key.equals("token") || key.equals("merchantId")) {
                LoginActivity.startDebounced(OtherH5Activity.this);
                OtherH5Activity.this.finish();
            }
        }

        //打开通知设置
        @JavascriptInterface
        public void openNotice() {
            // With notifications already on, the page gets only a toast; otherwise the system
            // notification settings open.
            if (Util.isNotificationEnabled(OtherH5Activity.this)) {
                CaiToast.showShortMessage("您的通知已开启");
            } else {
                Util.openNotificationSettings(OtherH5Activity.this);
            }
        }

        @JavascriptInterface
        public void setStatusBarColor(String msg) {

        }

        //打开app商品详情页
        @JavascriptInterface
        public void openGoodsDetails(String data) {
            LogUtil.info("h5跳商品详情" + data);
            // Only skuId is taken from the JSON, and the detail screen opens with "homeFlashSale"
            // as its source and empty strings elsewhere. Parse errors are printed and nothing
            // opens.
            try {
                Gson gson = new Gson();
                H5ToGoodsDetailBean toH5Bean = gson.fromJson(data, H5ToGoodsDetailBean.class);
                GoodsDetailActivity.navigateTo(OtherH5Activity.this, "", toH5Bean.getSkuId(), "",
                        "", "homeFlashSale", "", "",
                        "", "", "",
                        "", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //打开app订单详情
        @JavascriptInterface
        public void openOrderDetail(String data) {
            // The page's string goes to the order screen unchanged.
            OrderDetailActivity.launch(context, data);
        }

        //打开app订单售后详情
        @JavascriptInterface
        public void openOrderRefundDetail(String data) {
            RefundDetailActivity.start(context, data);
        }

        //打开app 消息红包
        @JavascriptInterface
        public void NoticeRedpacketList(String data) {
            // The data is only logged. The coupon list always opens.
            LogUtil.info("h5点击消息详情" + data);
            try {
                Intent intent = new Intent(context, CouponActivity.class);
                // The two flags are separate bits, so adding them gives the same value as OR-ing
                // them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //消息特殊跳转
        @JavascriptInterface
        public void NoticeSpecialAction(String data) {
        }

        //消息订单详情
        @JavascriptInterface
        public void NoticeOrderDetail(String data) {
        }

        @JavascriptInterface
        public void NoticeGoodsDetail(String data) {
        }

        //消息售后详情
        @JavascriptInterface
        public void NoticeRefundDetail(String data) {
        }

        //跳转任意路由
        @JavascriptInterface
        public void openRouter(String routeUrl) {
            // Any route path the page sends is handed to ARouter as is.
            ARouter.getInstance().build(routeUrl).navigation(OtherH5Activity.this);
        }

        //灰度下载回调
        @JavascriptInterface
        public void grayScale_confirmHandle(Object msg) {
            // The message argument is ignored. The download uses BASEURL and the apkUrl read from
            // a type 8 intent, so on other types apkUrl is null.
            AppDownloadUtils.downloadApk(OtherH5Activity.this, YCHttpUrl.BASEURL, apkUrl);
        }

        /**
         * @desc 打开首页
         */
        @JavascriptInterface
        public void NoticetToHomePage() {
            // Opens the main screen on tab "0"; the cart button in onClick uses tab "3" of the
            // same route.
            ARouter.getInstance().build("/main/index").withString("tab", "0").navigation(OtherH5Activity.this);
        }

        /**
         * @desc 唤起第三方支付
         */
        @JavascriptInterface
        public void callPay(String payData, int payType) { // payType: 1、2为支付宝; 3为微信
            // Every outcome reaches the page through callPayResult. -3 marks input rejected here:
            // empty data, a WeChat payload fastjson cannot parse, or an unknown payType. Types 1
            // and 2 pass the string straight to Alipay, and type 3 parses it into WxData first.
            if (TextUtils.isEmpty(payData)) {
                OtherH5Activity.this.sendPayResult(-3, "payData is empty");
                return;
            }
            switch (payType) {
                case 1:
                case 2: {
                    OtherH5Activity.this.startAliPay(payData);
                    break;
                }
                case 3: {
                    try {
                        WxData data = JSON.parseObject(payData, WxData.class);
                        OtherH5Activity.this.startWechatPay(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        OtherH5Activity.this.sendPayResult(-3, e.getMessage());
                    }
                    break;
                }
                default:
                    OtherH5Activity.this.sendPayResult(-3, "payType is invalid");
                    break;
            }
        }

        /**
         * @desc 打开app客服会话
         */
        @JavascriptInterface
        public void openCustomerService() {
            // Asynchronous. The presenter answers through showCustomerService.
            presenter.loadCustomerService();
        }


        @JavascriptInterface
        public String getAppVersion() {
            // Returned straight to the calling script as the method's result.
            return Utils.getVersionNameLogged(context);
        }


    }

    @Override
    public void showCustomerService(CustomerServiceBean data) {
        // Opens customer service with the data the presenter loaded after the bridge's
        // openCustomerService call.
        CustomerServiceUtils.openCustomerServiceWithOptions(this, data, true, true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Photo flows chain through here: capture (0) starts a crop on the same uri (10), and the
        // crop, a gallery pick (8) or a chooser pick (2) is decoded, copied to a temp file and
        // uploaded. The early returns sit in the last branches, so they skip only the checks after
        // them.
        super.onActivityResult(requestCode, resultCode, data);

        //拍照之后，先crop
        if (resultCode == RESULT_OK && requestCode == requestCodeCapture) {
            //创建crop的intent
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setDataAndType(cameraUri, "image/*");
            cropIntent.putExtra("scale", true);
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);

            //遍历所有可以支持crop的app，并赋予临时授权uri访问权限
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(cropIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, cameraUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivityForResult(cropIntent, requestCodeCrop);
        }

        if (resultCode == RESULT_OK && requestCode == requestCodeCrop) {
            try {
                // The decoded image is copied to a temp file whose path is remembered and
                // uploaded. onUploadSuccess then forwards the result to the page.
                Bitmap bitmap = decodeUri(cameraUri);
                file = SDCardUtil.saveBitmapToTemp(bitmap);
                if (file != null) {
                    lastImagePath = file.getAbsolutePath();
                    presenter.uploadPhoto(file.getAbsolutePath());
                }
            } catch (IOException e) {

                e.printStackTrace();
            }
        }

        try {
            if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK_IMAGE) {
                // photoUri is replaced by the picked uri. A null result intent throws here and is
                // caught by the surrounding try, so nothing is uploaded.
                photoUri = data.getData();
                if (photoUri != null) {
                    Bitmap bitmap = decodeUri(photoUri);
                    file = SDCardUtil.saveBitmapToTemp(bitmap);
                    if (file != null) {
                        lastImagePath = file.getAbsolutePath();
                        presenter.uploadPhoto(file.getAbsolutePath());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Type 6 pages are excluded here because the REQUEST_CODE_PERMISSION block below reopens
        // the image chooser for them instead of the camera.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PERMISSION && resultCode != RESULT_FLAG_ONE && pageType != 6) {  //用户权限同意之后执行的方法
            takePhoto();
        }
        if (requestCode == REQUEST_CODE_CHOOSER) { //处理openImageChooser
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    if (filePathCallbackArray == null) {
                        return;
                    }
                    Uri[] results = null;
                    // The cancel branch leaves results null, so the page learns the choice was
                    // cancelled.
                    if (resultCode != RESULT_OK) {
                        // 取消选择时回传null
                    } else if (data == null) {
                        // If there is not data, then we may have taken a photo
                        Bitmap bitmap = decodeUri(photoUri);
                        file = SDCardUtil.saveBitmapToTemp(bitmap);
                        if (file != null) {
                            results = new Uri[]{Uri.fromFile(file)};
                            photoUri = Uri.fromFile(file);
                        }
                    } else {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        // A multi-select fills one uri per clip item, e.g. three picked images
                        // give an array of three. A non-null data string replaces that array with
                        // its single uri.
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        }
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }

                    //回调
                    filePathCallbackArray.onReceiveValue(results);
                    // Cleared so a later result cannot answer the same file input twice.
                    filePathCallbackArray = null;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (filePathCallback == null) {
                    return;
                }
                // Before Lollipop the single callback gets photoUri whatever the result code.
                filePathCallback.onReceiveValue(photoUri);
                filePathCallback = null;
            }
        }
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // Reopens the chooser only for type 6 and only if the permission is now present, so a
            // denial leaves the request pending.
            if (pageType == 6 && !new PermissionsChecker(getApplicationContext()).lacksAnyPermission(CAMERA_PERMISSIONS)) {   //内嵌H5的webview  上传头像的权限单独处理
                openImageChooser();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
                if (null == filePathCallbackArray)
                    return;
                // parseResult turns the result code and intent into the uri array, or null when
                // cancelled.
                filePathCallbackArray.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                filePathCallbackArray = null;
            }
        }


    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_h5;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The WebView is destroyed after super.onBackPressed() has started finishing the activity.
        webView.destroy();
    }

    @Override
    public void onClick(View v) {
        // The back area walks the page history first and leaves the screen only when there is
        // none. The cart icon opens tab "3" of the main screen and closes this one.
        switch (v.getId()) {
            case R.id.ll_back:
                if (webView.canGoBack())
                    webView.goBack();
                else {
                    finish();
                    webView.destroy();
                }

                break;
            case R.id.fr_shopcar:
                //去购物车
                ARouter.getInstance().build("/main/index").withString("tab", "3").navigation(OtherH5Activity.this);
                finish();
                break;

        }
    }

    @Override
    protected void initData() {


        // Uses webView, titleView and shopCartLayout, which initListeners finds, so initListeners
        // must already have run.
        LogUtil.info("url--->" + getIntent().getStringExtra("url"));
        pageType = getIntent().getIntExtra("type", 0);
        // Types 5, 6 and 7 take an optional "title" extra. Type 5 also shows the cart, 6 reads the
        // full-screen flag, 8 reads the update details, and 9 reads the page-detail parameters.
        // Every branch loads the "url" extra.
        if (pageType == 5) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                titleView.setText(getIntent().getStringExtra("title"));
            }
            String url = getIntent().getStringExtra("url");
            shopCartLayout.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        } else if (pageType == 6) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                titleView.setText(getIntent().getStringExtra("title"));
            }
            String url = getIntent().getStringExtra("url");
            fullScreenMode = getIntent().getIntExtra("is_fullScreen", 1);
            if (fullScreenMode == 2) {
                rl_h5top.setVisibility(View.GONE);
            }
            webView.loadUrl(url);
        } else if (pageType == 7) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                titleView.setText(getIntent().getStringExtra("title"));
            }
            String url = getIntent().getStringExtra("url");
            webView.loadUrl(url);
        } else if (pageType == 8) {
            String url = getIntent().getStringExtra("url");
            appNewVersion = getIntent().getStringExtra("appNewVersion");
            updateDescription = getIntent().getStringExtra("updateDescription");
            moduleId = getIntent().getIntExtra("module", -1);
            apkUrl = getIntent().getStringExtra("apkUrl");
            webView.loadUrl(url);
        } else if (pageType == 9) {
            methodParams = getIntent().getStringExtra("methodParams");
            String url = getIntent().getStringExtra("url");
            webView.loadUrl(url);
        } else {
            String url = getIntent().getStringExtra("url");
            webView.loadUrl(url);
        }
        // Any URL containing "shopCart" also shows the cart, whatever the type.
        if (getIntent().getStringExtra("url") != null && getIntent().getStringExtra("url").contains("shopCart")) {
            shopCartLayout.setVisibility(View.VISIBLE);
        }
        javaScriptInterface = new JavaScriptInterface(this);
        webView.addJavascriptInterface(javaScriptInterface, "android");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    if (pageType == 0 || pageType == 5 || pageType == 6 || pageType == 9 || pageType == 8) {
                        titleView.setText(title);
                    }
                }
                if (pageType == 8) {
                    JSONObject content = new JSONObject();
                    content.put("appNewVersion", appNewVersion);
                    content.put("updateDescription", updateDescription);
                    content.put("module", moduleId);
                    callJsOnUiThread(JS_GRAY_SCALE_SET_CONTENT, content.toString());
                } else if (pageType == 9) {
                    callJsOnUiThread(JS_GET_PAGE_DETAIL, methodParams);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With scheme s: null or "file" stays here; http or https stays only if
                // isTrustedHost accepts the host; anything else, e.g. a "tel" link, goes to
                // ACTION_VIEW. A failed external start is printed and the link is still consumed.
                String scheme = Uri.parse(url).getScheme();
                // Other schemes, and web pages on hosts the app does not trust, open outside the
                // app, so only trusted pages are shown here with the "android" bridge.
                if (scheme != null && !"file".equalsIgnoreCase(scheme) && (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme) || !isTrustedHost(Uri.parse(url).getHost()))) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Loading in this WebView and returning true means every link the page follows
                // stays in this screen with the bridge attached.
                webView.loadUrl(url);//使用当前WebView处理跳转
                return true;//true表示此事件在此处被处理，不需要再广播
            }


        });

        // The openFileChooser methods are hooks that older WebView releases look up by name, hence
        // no @Override. Each stores the callback, but only type 6 opens the image chooser.
        webView.setWebChromeClient(new WebChromeClient() {
            /** 支持文件上传的方法 */
            protected void openFileChooser(ValueCallback<Uri> valueCallback) {
                filePathCallback = valueCallback;
                if (pageType == 6) {
                    openImageChooser();
                }
            }

            protected void openFileChooser(ValueCallback valueCallback, String acceptType) {
                filePathCallback = valueCallback;
                if (pageType == 6) {
                    openImageChooser();
                }
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                filePathCallback = valueCallback;
                if (pageType == 6) {
                    openImageChooser();
                }
            }


            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and otherwise shows the current percentage.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Type 8 is missing from this list, so its title is set only in onPageFinished.
                if (!TextUtils.isEmpty(title)) {
                    if (pageType == 0 || pageType == 5 || pageType == 6 || pageType == 9) {
                        titleView.setText(title);
                    }
                }
            }

            //Android 5.0以后
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // A pending callback is answered with null before the new one is stored, so an
                // earlier request is not left unanswered. Returning true keeps WebView from its
                // default handling. For types other than 6 nothing opens, and the callback waits
                // for the next chooser request.
                if (filePathCallbackArray != null) {
                    filePathCallbackArray.onReceiveValue(null);
                    filePathCallbackArray = null;
                }
                filePathCallbackArray = filePathCallback;
                if (pageType == 6) {
                    openImageChooser();
                }

                return true;
            }

        });
        // Holds the activity weakly so a late Alipay result does not keep a destroyed screen
        // alive.
        aliPayHandler = new AliPayHandler(getMainLooper(), this);
    }


    @Override
    @SuppressLint("JavascriptInterface")
    protected void initListeners() {
        // Subscribes event(...) to EventBus; the only event acted on marks the type 9 page detail
        // for a refresh on resume.
        EventBus.getDefault().register(this);

        // LiveData observation is tied to this activity's lifecycle, so the cart badge updates
        // only while the screen is active.
        ShopCartManager.getInstance().observeSummary().observe(OtherH5Activity.this, new Observer<CartSummaryBean>() {
            @Override
            public void onChanged(CartSummaryBean cartSummaryBean) {
                if (cartSummaryBean != null) {
                    cartNumView.setText(String.valueOf(cartSummaryBean.getGoodsNum()));
                }
            }
        });
        titleView = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.pb_loading);
        webView = findViewById(R.id.webView);
        shopCartLayout = findViewById(R.id.rl_shopcar);
        shopCartFrame = findViewById(R.id.fr_shopcar);
        cartNumView = findViewById(R.id.tv_goodcarnum);
        rootLayout = findViewById(R.id.ll_all);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.fr_shopcar).setOnClickListener(this);
        // JavaScript must be on for the bridge and the evaluateJs calls. LOAD_NO_CACHE makes each
        // page load go to the network, and DOM storage and database access are enabled for page
        // script.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Shows the current cart count at once, before the LiveData delivers a summary.
        refreshCartCount();
    }

    @Override
    protected void initView() {
        // Dagger injects the presenter here, which must happen before any bridge call or activity
        // result uses presenter.
        DaggerOtherH5Component
                .builder()
                .appComponent(YCAppContext.getInstance().getAppComponent())
                .otherH5lModule(new OtherH5lModule())
                .build()
                .inject(this);
    }


    @Override
    public void onUploadSuccess(List<UploadPhotoBean> photoBeans) {
        // Only the first uploaded photo is used. Its address is wrapped in single quotes inside
        // the getPhotos call.
        LogUtil.info("地址" + photoBeans.get(0).getImgUrl());
        String imgUrl = photoBeans.get(0).getImgUrl();
        webView.loadUrl("javascript:getPhotos('" + imgUrl + "')");
    }

    @Subscribe
    public void event(EventBean event) {
        switch (event.getEvent()) {
            // Only sets a flag. onResume acts on it, and only for type 9 pages.
            case EventConstant.EVENT_80163:
                pendingPageDetail = true;
                break;
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onProgress(int progress) {

    }

    /**
     * 使用handle对象，中转支付信息和FLAG
     */
    private static class AliPayHandler extends Handler {
        /**
         * Static, with a weak reference, so a queued result does not hold the activity. The toasts
         * still show if the activity is gone, but the page callback is skipped.
         */
        private WeakReference<OtherH5Activity> activityRef;

        public AliPayHandler(@NonNull Looper looper, OtherH5Activity activity) {
            super(looper);
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Following the code's own comments, "9000" maps to 0, "6001" to -2, and any other
            // status to -1. The synchronous result text goes to the page with the code.
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.info("支付结果" + resultStatus + "..." + resultInfo);
                    int statusCode = -1; // 支付失败
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        CaiToast.showShortMessage("支付成功");
                        statusCode = 0; // 支付成功
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 支付取消
                        CaiToast.showShortMessage("支付取消");
                        statusCode = -2;
                    } else {
                        // 支付失败
                        CaiToast.showShortMessage("支付失败");
                    }
                    if (activityRef.get() != null) {
                        activityRef.get().sendPayResult(statusCode, resultInfo);
                    }
                    break;
                }
            }
        }
    }

    private String methodParams;
    private boolean pendingPageDetail = false;

    @Override
    protected void onDestroy() {
        // Drops pending Alipay results and the delayed cart add, so neither runs against a
        // finished activity.
        super.onDestroy();
        if (aliPayHandler != null) {
            aliPayHandler.removeCallbacksAndMessages(null);
        }
        final JavaScriptInterface jsInterface = javaScriptInterface;
        if (jsInterface != null) {
            jsInterface.delayHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the page history first and falls through to the default behaviour
        // only when there is none.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void refreshCartCount() {
        // Only a positive count updates the badge, so a count of 0 leaves whatever text it already
        // shows.
        if (ShopCartManager.getInstance().getCartCount() > 0) {
            cartNumView.setText(String.valueOf(ShopCartManager.getInstance().getCartCount()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshCartCount();

        // Reruns the page-detail call once after an EVENT_80163 event, then clears the flag so the
        // next resume does not repeat it.
        if (pendingPageDetail && pageType == 9) {
            callJsOnUiThread(JS_GET_PAGE_DETAIL, methodParams);
            pendingPageDetail = false;
        }
    }

    /**
     * Can be called from any thread because callJsOnUiThread switches to the UI thread. The code
     * and message are serialised with JsonUtil and passed as the argument to the page's
     * callPayResult.
     */
    private void sendPayResult(int resultCode, String resultMsg) {
        H5PayResult payResult = new H5PayResult();
        payResult.setCode(resultCode);
        payResult.setMsg(resultMsg);
        callJsOnUiThread(JS_CALL_PAY_RESULT, JsonUtil.toJson(payResult));
    }

    /**
     * These names must match the functions the page defines; evaluateJs calls them by name.
     */
    private static final String JS_CALL_PAY_RESULT = "callPayResult"; // 微信、支付宝支付结果回调
    private static final String JS_GET_PAGE_DETAIL = "client_arrears_getPageDetail";
    private static final String JS_GRAY_SCALE_SET_CONTENT = "grayScale_setContent";
    private static final String JS_UPDATE_STOREHOUSE_CODE = "updateStorehouseCode";

    private void startWechatPay(final WxData wxData) {
        // The app id comes from the page's payload and is registered before paying. Success
        // reports 0, and a failure passes the WeChat error code and message through unchanged.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, wxData.getAppId(), false);
        wxApi.registerApp(wxData.getAppId());

        WechatPayUtils.pay(this, wxData.getAppId(), wxData, new OnWepayListener() {

            @Override
            public void onSuccess(String msg) {
                OtherH5Activity.this.sendPayResult(0, msg);
            }

            @Override
            public void onError(String msg, int errCode) {
                OtherH5Activity.this.sendPayResult(errCode, msg);
            }
        });
    }

    /**
     * Only the CAMERA permission is checked before starting the camera or the image chooser.
     */
    static final String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};
}
