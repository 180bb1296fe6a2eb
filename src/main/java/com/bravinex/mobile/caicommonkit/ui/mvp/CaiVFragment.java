/*
 * Fragment counterpart of the activity base class. onCreateView builds the view from a reflected
 * ViewBinding or from getLayoutId. onViewCreated then creates and attaches the presenter and calls
 * initData and initViews. onDestroyView dismisses the loading dialog and detaches the presenter,
 * so by default the presenter follows the view's life rather than the fragment's, and each new
 * view gets a fresh presenter. Toasts and the loading dialog work as in the activity, using the
 * fragment's context and lifecycle.
 */
package com.bravinex.mobile.caicommonkit.ui.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.common.IUIDialog;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiThreadUtils;
import com.bravinex.mobile.caicommonkit.ui.common.CaiFragment;
import com.bravinex.mobile.caicommonkit.ui.dialog.DefUILoadingModule;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVP - VFragment，页面基础
 *
 */
@SuppressWarnings("unchecked")
public abstract class CaiVFragment<VB extends ViewBinding, P extends IContract.IPresenter> extends CaiFragment implements IContract.IView {
    private static final String TAG = "CaiVFragment";
    //ViewBinding实例
    protected VB binding;

    //Presenter实例
    protected P presenter;

    //loadingDialog
    private IUIDialog loadingDialog;

    /**
     * 通过反射，用第二个泛型参数创建Presenter实例
     */
    protected P createPresenter() {
        if (CaiGlobalConfig.debugEnabled) {
            CaiToast.showLongMessage(CaiStringUtils.format("warn: reflect generate P [%s]", getClass().getSimpleName()));
        }
        CaiLog.error(TAG, CaiStringUtils.format("reflect generate P [%s]", getClass().getSimpleName()));
        // Only the type arguments of the direct superclass are read; a subclass of a concrete
        // subclass sees a superclass with no type arguments, and null is returned.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                if (types[1] instanceof Class) {
                    Class<P> clazz = (Class<P>) types[1];
                    // Needs an accessible no-argument constructor; any failure is printed and
                    // gives a null presenter, which onViewCreated tolerates.
                    return clazz.newInstance();
                } else if (types[1] instanceof ParameterizedType) {
                    // A generic presenter type is instantiated from its raw class.
                    Class<P> clazz = (Class<P>) ((ParameterizedType) types[1]).getRawType();
                    return clazz.newInstance();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 通过反射，调用第一个泛型参数的 inflate 方法创建ViewBinding
     */
    protected VB createBinding(ViewGroup container) {
        if (CaiGlobalConfig.debugEnabled) {
            CaiToast.showLongMessage(CaiStringUtils.format("warn: reflect generate VB [%s]", getClass().getSimpleName()));
        }
        CaiLog.error(TAG, CaiStringUtils.format("reflect generate VB [%s]", getClass().getSimpleName()));
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                //反射得到静态 inflate 方法
                Class<VB> clazz = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
                // Uses the three-argument inflate with attachToParent false, because the root is
                // returned from onCreateView and the fragment machinery adds it to the container
                // itself; the container may be null.
                Method method = clazz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                return (VB) method.invoke(null, getLayoutInflater(), container, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread so callers on any thread can use it; it does nothing if no
        // dialog was ever created.
        CaiThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(container);
        if (null == binding) {
            // Fallback when reflection gives no binding; the default layout id 0 names no layout,
            // so a subclass without a binding overrides getLayoutId.
            return inflater.inflate(getLayoutId(), container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
        // Once the view is gone, results from requests started through this presenter are dropped,
        // even while the fragment itself lives on, for example on the back stack.
        if (null != presenter) {
            presenter.detach();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 控制器：Presenter 可用
        presenter = createPresenter();
        if (null != presenter) {
            presenter.attach(this);
        }
        // 数据
        initData(savedInstanceState);
        // UI
        initViews();
    }

    @Override
    public Lifecycle obtainLifecycle() {
        // Returns the fragment's own lifecycle, which outlives its view; smart callbacks wait on
        // this one, not on the view's lifecycle.
        return this.getLifecycle();
    }

    @Override
    public void showToast(@Nullable Object msg) {
        CaiToast.showShortMessage(msg);
    }

    @Override
    public void showLoading(@Nullable Object msg) {
        // Returns early once the fragment is destroyed, so no dialog module or dialog is set up
        // for it.
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        //如果模块没有注册，使用默认实现把dialog显示出来
        if (CaiGlobalConfig.uiLoadingModule == null) {
            CaiGlobalConfig.uiLoadingModule = DefUILoadingModule.getInstance();
        }
        CaiThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The state is checked again inside the runnable, because posting can delay it
                // until the fragment has dropped below CREATED.
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    return;
                }
                String message = msg == null ? null : String.valueOf(msg);
                // The dialog lives in a field of the fragment, so it is reused across view
                // recreations and only its message changes.
                if (null != loadingDialog) {
                    loadingDialog.show(getContext(), message);
                    return;
                }
                loadingDialog = CaiGlobalConfig.uiLoadingModule.createDialog(getContext());
                loadingDialog.show(getContext(), message);
            }
        });
    }

    /**
     * @return 获取布局id，ViewBinding 创建失败时使用
     */
    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    /**
     * 初始化UI
     */
    protected abstract void initViews();

    /**
     * 初始化数据
     *
     * @param savedInstanceState Bundle
     */
    protected abstract void initData(@Nullable Bundle savedInstanceState);
}
