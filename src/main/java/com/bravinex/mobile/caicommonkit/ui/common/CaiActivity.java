/*
 * Base activity that applies shared setup. In onCreate and in each onNewIntent it runs ARouter and
 * arm injection when they are enabled; onCreate then sets up the status bar from
 * getStatusBarStatus. Subclasses change this behaviour by overriding the protected switch and
 * getter methods, not the lifecycle callbacks. Touch dispatch drops focus and hides the keyboard
 * when a tap lands outside the focused EditText. getResources pins the font scale to 1 and, when a
 * design width is set, returns width-adapted resources; onConfigurationChanged calls it so the
 * reset also happens on configuration changes.
 */
package com.bravinex.mobile.caicommonkit.ui.common;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;
import com.bravinex.mobile.caicommonkit.core.arm.CaiArmInjector;
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiKeyboardUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiScreenUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: Activity基类
 */
public class CaiActivity extends AppCompatActivity {


    /**
     * Int constants returned by getStatusBarStatus. SOURCE retention means the annotation is
     * discarded after compiling and has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusBarStatus {
        int STATUS_UNSET = -1;
        int STATUS_DEFAULT = 0;
        int STATUS_HIDE = 1;
        int STATUS_LIGHT = 2;
        int STATUS_DARK = 3;
    }

    /**
     * 注意 StatusBarStatus 与 getStatusBarDefaultColor的关系
     */
    @StatusBarStatus
    protected int getStatusBarStatus() {
        return StatusBarStatus.STATUS_DEFAULT;
    }


    /**
     * Color used by the STATUS_DEFAULT and STATUS_HIDE cases of initStatusBar; the transparent
     * cases ignore it.
     */
    protected int getStatusBarDefaultColor() {
        return CaiGlobalConfig.statusBarDefaultColor;
    }

    /**
     * 设置状态栏暗色模式
     *
     * @param dark true:暗色模式
     */
    protected void setStatusBarDark(boolean dark) {
        // Passes the flag unchanged to CaiBarUtils.setStatusBarLightMode.
        CaiBarUtils.setStatusBarLightMode(this, dark);
    }


    /**
     * This method is used to determine whether to automatically clear the focus from the currently focused EditText
     * when the screen is tapped.
     *
     * @return Returns true if the focus should be cleared when the screen is tapped; otherwise, returns false.
     */
    protected boolean isFocusClearEnabled() {
        return true;
    }

    /**
     * This method is used to determine whether ARouter should be enabled.
     *
     * @return Returns true if ARouter should be enabled; otherwise, returns false.
     */
    protected boolean isArouterEnabled() {
        return true;
    }

    /**
     * This method is used to determine whether to enable arm injection.
     *
     * @return Returns true if arm injection should be enabled; otherwise, returns false.
     */
    protected boolean isArmInjectEnabled() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 当屏幕被按下时，且点击位置没有在正在编辑的EditText上时，清除EditText的焦点
        if (isFocusClearEnabled())
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // Only ACTION_DOWN reaches this point, so a move or release never clears focus.
                View v = getCurrentFocus();
                // v may be null or a view that is not an EditText; isTouchOutsideEditText returns
                // false for both, so the block below runs only when an EditText has focus.
                if (isTouchOutsideEditText(v, ev)) {
                    // When the global soft-keyboard setting reports it is needed, the parent is
                    // made focusable before clearFocus, so the parent can take the focus the
                    // EditText gives up.
                    if (CaiGlobalConfig.softKeyBoardFix != null && CaiGlobalConfig.softKeyBoardFix.needsFix()) {
                        View parent = (View) v.getParent();//兼容部分手机不flush问题
                        parent.setFocusable(true);
                        parent.setFocusableInTouchMode(true);
                    }
                    v.clearFocus();
                    CaiKeyboardUtils.hideSoftInput(v);
                }
            }
        // The event is always forwarded, whether or not focus was cleared, so child views still
        // receive the touch.
        return super.dispatchTouchEvent(ev);
    }


    // 检查点击的位置是否在EditText上
    protected boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Compares the touch point with the EditText's rectangle, as read from
        // getLocationInWindow.
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Edges count as outside. For an EditText at left 100, top 200, width 300 and height
            // 50, right is 400 and bottom is 250. A touch at (250, 220) is inside and returns
            // false; a touch at (100, 220) lies on the edge and returns true.
            return event.getX() <= left || event.getX() >= right
                    || event.getY() <= top || event.getY() >= bottom;
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Sets the window's status bar color directly; initStatusBar uses it for the non-transparent
     * cases.
     */
    protected void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent(), and any injection that reads it, sees the new
        // intent rather than the one that started the activity.
        setIntent(intent);
        if (isArouterEnabled()) {
            ARouter.getInstance().inject(this);
        }
        if (isArmInjectEnabled()) {
            CaiArmInjector.inject(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here resets the font scale before super handles the new
        // configuration.
        if (newConfig.fontScale != 1) getResources();
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public Resources getResources() {
        // Runs on every call, so the font reset and width adaptation below are applied on each
        // lookup, not just once.
        Resources resources = super.getResources();

        // 禁止应用跟随系统字体大小
        if (resources.getConfiguration().fontScale != 1.0f) {
            // setToDefaults replaces the whole configuration, not only fontScale, before
            // updateConfiguration writes it back.
            android.content.res.Configuration configuration = new android.content.res.Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        // 启用屏幕适配
        final int designWidth = CaiGlobalConfig.DESIGN_WIDTH;
        // A design width of 0 or less turns adaptation off and returns the plain resources.
        if (designWidth > 0) {
            return CaiScreenUtils.adaptWidth(resources, designWidth);
        }

        return resources;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs after super.onCreate and before initStatusBar, so injected fields are
        // already set when a subclass's onCreate continues after calling super.
        super.onCreate(savedInstanceState);
        // 是否启用arouter
        if (isArouterEnabled()) {
            ARouter.getInstance().inject(this);
        }
        // 是否启用arm注入
        if (isArmInjectEnabled()) {
            CaiArmInjector.inject(this);
        }
        initStatusBar();
    }

    protected void initStatusBar() {
        //初始化状态栏状态
        @StatusBarStatus int statusBarStatus = getStatusBarStatus();
        // DEFAULT and HIDE apply the default color, while LIGHT and DARK make the bar transparent;
        // within each pair, the cases differ only in the flag passed to setStatusBarDark. Values
        // outside the five constants match no case and leave the bar unchanged, just as
        // STATUS_UNSET does.
        switch (statusBarStatus) {
            case StatusBarStatus.STATUS_UNSET:
                break;
            case StatusBarStatus.STATUS_DEFAULT:
                setStatusBarColor(getStatusBarDefaultColor());
                setStatusBarDark(true);
                break;
            case StatusBarStatus.STATUS_HIDE:
                setStatusBarColor(getStatusBarDefaultColor());
                setStatusBarDark(false);
                break;
            case StatusBarStatus.STATUS_LIGHT:
                CaiBarUtils.transparentStatusBar(this);
                setStatusBarDark(true);
                break;
            case StatusBarStatus.STATUS_DARK:
                CaiBarUtils.transparentStatusBar(this);
                setStatusBarDark(false);
                break;
        }
    }


}
