/*
 * Abstract MVP base activity whose onCreate runs a fixed setup order. It inflates the layout from
 * getLayoutId, calls initView, attaches the injected presenter, binds ButterKnife and sets up the
 * status bar, and then calls initListeners, initArguments and initData. onDestroy releases the
 * loading dialog, the status bar helper, the presenter, the Rx disposables, any EventBus
 * registration and the view binding. The class also hides the soft keyboard when a touch lands
 * outside the focused EditText. It shows a loading dialog on the UI thread and keeps text at the
 * default font scale.
 */
package com.bravinex.baselib.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravinex.baselib.R;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;
import com.bravinex.mobile.caicommonkit.core.common.IUIDialog;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiKeyboardUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiThreadUtils;
import com.bravinex.mobile.caicommonkit.ui.dialog.DefUILoadingModule;
import com.githang.statusbar.StatusBarCompat;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class YCBaseActivity<V extends YCIBaseView, P extends YCBasePresenterImpl<V>> extends AppCompatActivity implements YCIBaseView {

    /**
     * Simple name of the concrete subclass.
     */
    public final String tag = this.getClass().getSimpleName();
    /**
     * The generated members injector assigns this field. When nothing injects it, it stays null
     * and every presenter call below is skipped.
     */
    @Inject
    protected P presenter;//注入MVP中的P
    private View contentView = null;
    protected ImmersionBar immersionBar;

    private CompositeDisposable disposables;
    private static final int DOUBLE_CLICK_INTERVAL = 1000;// 双击屏幕时间，毫秒ms
    /**
     * This field is static, so the click window is shared by every activity of this type, not kept
     * per instance.
     */
    private static long lastClickTime;
    private Unbinder unbinder = null;
    private boolean initialized = false;//初始化完了
    private IUIDialog loadingDialog;

    /**
     * Returns true when this call comes less than 1000 ms after the previous one. The timestamp is
     * updated either way, so three taps 600 ms apart give false, true, true.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < DOUBLE_CLICK_INTERVAL) {
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }

    protected abstract int getLayoutId();//获取布局文件

    /**
     * Return 0 to skip the title bar setup in initStatusBar.
     */
    protected abstract int getTitleBarId();

    /**
     * This must run after immersionBar is assigned in onCreate, because it is used here whenever
     * the title bar id is non-zero.
     */
    private void initStatusBar() {
        if (getTitleBarId() != 0) {
            immersionBar.statusBarDarkFont(true, 0.2f).titleBar(getTitleBarId()).init();
        }
    }

    protected void initArguments(Bundle savedInstanceState) {
    }//初始化Bundle

    @Override
    public void onRequestError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void onDataError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    /**
     * The composite is created lazily, and it is recreated if it was already disposed, because a
     * disposed CompositeDisposable disposes anything added to it at once.
     */
    public void addDisposable(Disposable subscription) {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();//注意要保证Activity销毁的时候取消订阅
        }
        disposables.add(subscription);
    }

    /**
     * Below KITKAT, only the hide-navigation flag is set on the decor view. From KITKAT on, the
     * flags go through the window layout params, and IMMERSIVE is added so that touches do not
     * clear the hidden state.
     */
    protected void setFullScreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            //for new api versions.
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
            window.setAttributes(params);
        }
    }

    /**
     * 封装关闭Activity的clearFocus
     */
    protected boolean shouldFixKeyboard() {
        return true;
    }

    protected abstract void initView();

    /**
     * Only an EditText is tested. Any other view, including null when nothing has focus, returns
     * false. The view's window position and size are compared strictly against the event
     * coordinates, so a touch exactly on an edge counts as outside.
     */
    protected boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if ((v instanceof EditText)) {//点击其他控件时隐藏软件盘
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    protected abstract void initListeners();//初始化点击事件监听

    protected abstract void initData();//初始化数据,必须放在最后

    //启动Activity--------------------------------------------------------------------------------
    public Intent startActivityWithActions(Class activity, String... actions) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("action", actions);
        startActivity(intent);
        return intent;
    }

    public void setStatusBarColorRes(@ColorRes int color) {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(color), true);
    }

    public void startActivity(Class activity) {
        this.startActivity(new Intent(this, activity));
    }

    public void startActivityWithBundle(Class activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        // The whole bundle is nested under the "data" extra rather than merged into the intent's
        // extras.
        intent.putExtra("data", bundle);
        this.startActivity(intent);
    }

    public void startActivityAndFinish(Class activity) {
        Intent intent = new Intent(this, activity);
        // NEW_TASK together with CLEAR_TASK empties the task before the target starts, and this
        // activity is also finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!shouldFixKeyboard()) {
            return super.dispatchTouchEvent(ev);//其中有几个Activity不能走
        }

        // 获得当前得到焦点的View，一般情况下就是EditText
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                // When the global fix reports that it is needed, the focused view's parent is made
                // focusable so that it can take focus once the EditText releases it.
                if (CaiGlobalConfig.softKeyBoardFix != null && CaiGlobalConfig.softKeyBoardFix.needsFix()) {
                    ((View) v.getParent()).setFocusable(true);
                    ((View) v.getParent()).setFocusableInTouchMode(true);
                }
                v.clearFocus();
                CaiKeyboardUtils.hideSoftInput(v);//关闭软件键盘
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public void startActivityClearTop(Class activity) {
        Intent intent = new Intent(this, activity);
        // CLEAR_TOP finishes the activities above an existing instance of the target in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
    }

    /**
     * Disposes every added subscription and drops the composite, so a later addDisposable creates
     * a fresh one.
     */
    public void disposeAll() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * 禁止应用跟随手机字体大小进行缩放
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1.0f) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void hideLoading() {
        CaiThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public String[] getActionExtras() {
        return this.getIntent().getStringArrayExtra("action");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here reapplies the default configuration before the framework
        // handles the change.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to be called before any content is set, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//这种是不保留title的!!!不会有3阴影
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
        // A layout id of 0 leaves contentView null, so no content view is set here.
        if (getLayoutId() != 0)
            contentView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        if (contentView != null) {
            setContentView(contentView);
            contentView.setFocusable(true);//拓展：让父控件取得焦点,子空间防止抢夺焦点
            contentView.setFocusableInTouchMode(true);

        }
        // initView runs before ButterKnife.bind, so fields bound by ButterKnife are not yet
        // assigned inside initView.
        initView();//初始化innerview
        if (presenter != null) {
            // This unchecked cast requires the concrete subclass to implement V.
            presenter.attachView((V) this);
        }
        unbinder = ButterKnife.bind(this);//绑定ButterKnife
        //沉浸式 状态栏
        immersionBar = ImmersionBar.with(this);
        initStatusBar();
        // On M and above, the black status bar set earlier is replaced by white, with the
        // light-status-bar flag passed as true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        }
        initListeners();//设置监听器等
        initArguments(savedInstanceState);
        initData();//初始化数据
    }

    @Override
    protected void onDestroy() {
        // hideLoading only posts the dismissal to the UI thread. The presenter is detached and set
        // to null so that later lifecycle callbacks skip it.
        super.onDestroy();
        hideLoading();
        if (immersionBar != null)
            immersionBar.destroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        disposeAll();
        // Unregistering happens only when a subclass registered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) unbinder.unbind();//解绑ButterKnife
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    @Nullable
    public Lifecycle getViewLifecycle() {
        return getLifecycle();
    }

    @Override
    public void showLoading(@Nullable final Object message) {
        // The call returns at once after destroy. An unset global loading module falls back to the
        // default singleton.
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (CaiGlobalConfig.uiLoadingModule == null) {
            CaiGlobalConfig.uiLoadingModule = DefUILoadingModule.getInstance();
        }
        CaiThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The state is checked again inside the runnable, because it may run after the
                // activity's state has changed.
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    return;
                }

                // A non-null message is turned into text with String.valueOf, and null is passed
                // on as null.
                String msg = (message == null ? null : String.valueOf(message));

                // The dialog is created on first use and reused on later calls.
                if (loadingDialog != null) {
                    loadingDialog.show(YCBaseActivity.this, msg);
                } else {
                    loadingDialog = CaiGlobalConfig.uiLoadingModule.createDialog(YCBaseActivity.this);
                    loadingDialog.show(YCBaseActivity.this, msg);
                }
            }
        });
    }

    @Override
    public void onStatusChanged(int status) {
        //empty for sub-classes to override
    }

    @Override
    public void onComplete() {
        //empty for sub-classes to override
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is marked visible on resume but hidden only on stop, so a paused but still
        // visible activity stays marked visible.
        if (presenter != null) {
            presenter.setVisible(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            //停止Presenter【主要】
            presenter.setVisible(false);
        }
    }
}
