/*
 * Base dialog built around a ViewBinding type argument. The constructor makes the dialog
 * cancelable, creates the binding (by reflection unless createBinding is overridden), sets its
 * root as the content, sizes and places the window from isFullScreen and getGravity, and applies
 * the animation from getAnimation. All of these overridable hooks run inside the base constructor,
 * before any subclass constructor body runs. onCreate then hands control to initViews.
 */
package com.bravinex.mobile.caicommonkit.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.viewbinding.ViewBinding;

import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.ui.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 描述: Dialog基类
 */
public abstract class CaiVDialog<VB extends ViewBinding> extends Dialog {
    /**
     * Null when createBinding fails; in that case no content view is set.
     */
    protected VB binding;
    private static final String TAG = "CaiVDialog";


    public CaiVDialog(@NonNull Context context) {
        this(context, R.style.CaiDialogDefTheme);
    }

    public CaiVDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding = createBinding();
        if (binding != null) {
            // The root's own layout params are passed along; they come from inflating against the
            // window's content view in createBinding.
            setContentView(binding.getRoot(), binding.getRoot().getLayoutParams());
        }
        applyWindowLayout();
        Anim anim = getAnimation();
        // NULL carries -1, and this check keeps that value from ever reaching setWindowAnimations.
        if (anim != Anim.NULL) {
            getWindow().setWindowAnimations(anim.res);
        }


    }

    private void applyWindowLayout() {
        boolean fullScreen = isFullScreen();
        // Height is always wrap_content; only the width follows isFullScreen.
        getWindow().setLayout(fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(getGravity());
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }


    /**
     * @return true:match_parent  false: wrap_content
     */
    protected boolean isFullScreen() {
        return false;
    }


    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * @return CaiVDialog.Anim
     */
    protected Anim getAnimation() {
        return Anim.NULL;
    }

    public enum Anim {
        NULL(-1),
        FROM_TOP(R.style.CaiDialogAnimFromTop),
        FROM_BOTTOM(R.style.CaiDialogAnimFromBottom),
        FROM_CENTER_IOS(R.style.CaiDialogAnimFromCenterIOS),
        FROM_LEFT(R.style.CaiDialogAnimFromLeft),
        FROM_RIGHT(R.style.CaiDialogAnimFromRight);

        Anim(int res) {
            this.res = res;
        }

        public int res;
    }


    @SuppressWarnings({"unchecked", "JavaReflectionInvocation"})
    protected VB createBinding() {
        if (CaiGlobalConfig.logEnabled)
            CaiToast.showLongMessage(CaiStringUtils.format("warn: reflect generate VB [%s]", getClass().getSimpleName()));
        CaiLog.debug(TAG, CaiStringUtils.format("reflect generate VB [%s]", getClass().getSimpleName()));
        // Reflection works only when the concrete class directly extends CaiVDialog<SomeBinding>.
        // A deeper subclass sees its own direct superclass, which is not parameterized unless that
        // class is generic, so this method returns null.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            try {
                Class<VB> clz = (Class<VB>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
                // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) method. The
                // parent is the window's content view and attach is false, so the root is not
                // added to it but still receives layout params for that parent.
                Method method = clz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                return (VB) method.invoke(null, getLayoutInflater(), getWindow().getDecorView().findViewById(android.R.id.content), false);
            } catch (Exception e) {
                // Any reflection failure is printed, and the method then returns null.
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs after the binding and window setup done in the constructor, so binding is
        // already set, or is null if creation failed.
        initViews(savedInstanceState);
    }
}
