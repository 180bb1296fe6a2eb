/*
 * Base activity for MVP screens that builds its ViewBinding and presenter by reflection from its
 * own generic arguments, and implements the view contract with toasts, a loading dialog and its
 * lifecycle. onCreate sets the content from the binding or from getLayoutId, then creates and
 * attaches the presenter, then calls initData and initViews in that order. onDestroy dismisses the
 * loading dialog and detaches the presenter, so callbacks routed through the presenter stop
 * reaching this screen. Subclasses can override createBinding or createPresenter to skip
 * reflection; the reflective path logs a line and, in debug builds, shows a toast.
 */
package com.bravinex.mobile.caicommonkit.ui.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.common.IUIDialog;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiThreadUtils;
import com.bravinex.mobile.caicommonkit.ui.common.CaiActivity;
import com.bravinex.mobile.caicommonkit.ui.dialog.DefUILoadingModule;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CaiVActivity<VB extends ViewBinding, P extends IContract.IPresenter> extends CaiActivity implements IContract.IView {
    private static final String TAG = "CaiVActivity";
    //ViewBinding实例
    protected VB binding;
    //Presenter实例
    protected P presenter;

    //loadingDialog
    private IUIDialog loadingDialog;

    /**
     * 通过反射，用第二个泛型参数创建Presenter实例
     */
    @SuppressWarnings("unchecked")
    protected P createPresenter() {
        if (CaiGlobalConfig.debugEnabled) {
            CaiToast.showLongMessage(CaiStringUtils.format("warn: reflect generate P [%s]", getClass().getSimpleName()));
        }
        CaiLog.error(TAG, CaiStringUtils.format("reflect generate P [%s]", getClass().getSimpleName()));
        // Only the type arguments of the direct superclass are read. For Foo extends
        // CaiVActivity<FooBinding, FooPresenter>, index 1 is FooPresenter. A subclass of Foo sees
        // a superclass with no type arguments and gets null.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                if (types[1] instanceof Class) {
                    Class<P> clazz = (Class<P>) types[1];
                    // Needs an accessible no-argument constructor; any failure is printed and ends
                    // in a null presenter, which onCreate tolerates.
                    return clazz.newInstance();
                } else if (types[1] instanceof ParameterizedType) {
                    // A generic presenter such as FooPresenter<X> is instantiated from its raw
                    // class.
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
    @SuppressWarnings("unchecked")
    protected VB createBinding() {
        if (CaiGlobalConfig.debugEnabled) {
            CaiToast.showLongMessage(CaiStringUtils.format("warn: reflect generate VB [%s]", getClass().getSimpleName()));
        }
        CaiLog.warn(TAG, CaiStringUtils.format("reflect generate VB [%s]", getClass().getSimpleName()));
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                //反射得到静态 inflate 方法
                Class<VB> clazz = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
                // Looks up the static one-argument inflate that generated binding classes provide;
                // if that fails, the null result makes onCreate fall back to getLayoutId.
                Method method = clazz.getMethod("inflate", LayoutInflater.class);
                return (VB) method.invoke(null, getLayoutInflater());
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        // 布局：ViewBinding 可用
        if (null == binding) {
            // Without a binding the layout comes from getLayoutId, whose default 0 names no
            // layout, so such subclasses override it.
            setContentView(getLayoutId());
        } else {
            setContentView(binding.getRoot()); //绑定上view
        }
        // 控制器：Presenter 可用
        presenter = createPresenter();
        if (null != presenter) {
            // The presenter is attached before initData and initViews, so code in those methods
            // can already reach the view through it.
            presenter.attach(this);
        }
        // 数据
        initData(savedInstanceState);
        // UI
        initViews();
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dismissal is posted, so it may run after onDestroy has returned.
        hideLoading();
        if (null != presenter) {
            presenter.detach();
        }
    }

    @Override
    public Lifecycle obtainLifecycle() {
        return this.getLifecycle();
    }

    @Override
    public void showToast(@Nullable Object msg) {
        CaiToast.showShortMessage(msg);
    }

    @Override
    public void showLoading(@Nullable Object msg) {
        // The state is checked again inside the runnable, because posting can delay it until the
        // activity is no longer at least CREATED.
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        //如果模块没有注册，使用默认实现把dialog显示出来
        if (CaiGlobalConfig.uiLoadingModule == null) {
            // The default module is stored globally, so later screens reuse it as well.
            CaiGlobalConfig.uiLoadingModule = DefUILoadingModule.getInstance();
        }
        CaiThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    return;
                }
                String message = msg == null ? null : String.valueOf(msg);
                // Each activity creates one dialog lazily and then shows it again with the new
                // message.
                if (null != loadingDialog) {
                    loadingDialog.show(CaiVActivity.this, message);
                    return;
                }
                loadingDialog = CaiGlobalConfig.uiLoadingModule.createDialog(CaiVActivity.this);
                loadingDialog.show(CaiVActivity.this, message);
            }
        });
    }
}
