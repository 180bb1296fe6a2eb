/*
 * Base Fragment for the screens in this MVP setup. The fragment ties an injected presenter to its
 * own lifecycle: `onCreate` attaches the presenter, `onResume` and `onStop` toggle the presenter's
 * visible flag, and `onDestroy` detaches it, which also disposes its subscriptions. The layout is
 * inflated and bound once and then reused. Every lifecycle event is forwarded to an app-wide
 * observer, if one is set. The loading dialog is created lazily and always shown or hidden on the
 * UI thread.
 */
package com.bravinex.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;
import com.bravinex.mobile.caicommonkit.core.common.IUIDialog;
import com.bravinex.mobile.caicommonkit.core.util.CaiThreadUtils;
import com.bravinex.mobile.caicommonkit.ui.dialog.DefUILoadingModule;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 基类Fragment
 */
public abstract class YCBaseFragment<V extends YCIBaseView, P extends YCBasePresenterImpl<V>>
        extends Fragment implements YCIBaseView {
    /**
     * Filled by `YCBaseFragment_MembersInjector`. It can still be null if nothing injects it,
     * which is why every use below is null-checked.
     */
    @Inject
    protected P mPresenter;

    /**
     * Simple class name of the concrete subclass, not of this base class.
     */
    public final String className = getClass().getSimpleName();

    protected boolean resumed;
    protected Context context;
    protected Activity activity;
    /**
     * Created on the first `showLoading` and reused after that, so only one dialog exists per
     * fragment.
     */
    private IUIDialog loadingDialog;


    /**
     * Reads `YCBaseApplication.fragmentLifecycleObserver` on each event, so an observer installed
     * after this fragment attached still gets later events.
     */
    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            YCFragmentLifecycleObserver fragmentLifecycleObserver = YCBaseApplication.fragmentLifecycleObserver;
            if (fragmentLifecycleObserver != null) {
                fragmentLifecycleObserver.onStateChanged(YCBaseFragment.this, event);
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered here and removed in `onDetach`, so events flow only while the fragment is
        // attached.
        getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化Context
        context = getContext();
        //初始化Activity
        activity = getActivity();
        setHasOptionsMenu(true);
        // `initArgs` runs before the presenter is attached, so a subclass can read its arguments
        // before any presenter call.
        initArgs();
        if (mPresenter != null) {
            // Unchecked cast: the subclass must itself implement `V`, or calls through the
            // presenter's view fail later.
            mPresenter.attachView((V) this);
        }

    }

    protected abstract void initArgs();

    protected abstract int getLayoutId();

    public abstract void initData();

    public abstract void initViews();

    //View
    protected View rootView;
    private Unbinder unbinder = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `rootView` is cached. When the view is recreated after `onDestroyView`, the same view is
        // returned without rebinding or calling `initViews` again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
        }
        return rootView;
    }

    public void startActivityFor(Class clazz) {
        startActivity(new Intent(activity, clazz));

    }

    public void startActivityWithBundle(Class clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        // The whole bundle travels as one extra under the key "data", not merged into the intent's
        // extras.
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    public void startActivityAndFinish(Class clazz) {
        Intent intent = new Intent(activity, clazz);
        // `NEW_TASK` together with `CLEAR_TASK` empties the task before the target starts.
        // Finishing the host activity then leaves the target alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.finish();
    }

    public void startActivityClearTop(Class clazz) {
        Intent intent = new Intent(activity, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Unregistering only when registered lets subclasses that never subscribe to EventBus go
        // through here unchanged.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            // Views are unbound here rather than in `onDestroyView`, because the cached `rootView`
            // outlives view destruction.
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses any open dialog when the view is torn down, so it doesn't outlive the
        // fragment's UI.
        hideLoading();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getLifecycle().removeObserver(lifecycleObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        notifyPaused();
    }

    protected void notifyPaused() {
        onPaused();
    }

    protected abstract void onPaused();

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (mPresenter != null) {
            mPresenter.setVisible(true);
        }
        // The field starts true, so the first resume always calls `initData`. After each resume
        // the flag is re-read from the subclass and decides the next one. Example: a subclass
        // returning false loads on the first resume only.
        if (shouldReloadOnResume) {
            initData();
        }
        shouldReloadOnResume = shouldReloadOnResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        //页面不可见时
        if (mPresenter != null) {
            // onResume sets the presenter flag back to true.
            mPresenter.setVisible(false);
        }
    }


    //onResume是否需要刷新
    private boolean shouldReloadOnResume = true;

    //是否需要在界面显示进行数据刷新
    protected abstract boolean shouldReloadOnResume();


//    ==================================== 弹窗

    @Override
    public void hideLoading() {
        // Posted to the UI thread so callers on background threads can use it. It does nothing if
        // no dialog was ever shown.
        CaiThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Nullable
    @Override
    public Lifecycle getViewLifecycle() {
        // Returns the fragment's own lifecycle, not the lifecycle of its view.
        return getLifecycle();
    }


    @Override
    public void showLoading(@Nullable final Object loadingTips) {
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Installs the default loading module globally when none is configured, so `createDialog`
        // below has a module to call.
        if (CaiGlobalConfig.uiLoadingModule == null) {
            CaiGlobalConfig.uiLoadingModule = DefUILoadingModule.getInstance();
        }

        CaiThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Rechecked on the UI thread because the state can change between posting and
                // running.
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    return;
                }
                // Any tips object is turned into text with `String.valueOf`; a null stays null.
                String tipsValue = null;
                if (loadingTips != null) {
                    tipsValue = String.valueOf(loadingTips);
                }
                if (loadingDialog != null) {
                    loadingDialog.show(getContext(), tipsValue);
                } else {
                    loadingDialog = CaiGlobalConfig.uiLoadingModule.createDialog(getContext());
                    loadingDialog.show(getContext(), tipsValue);
                }
            }
        });
    }


    protected abstract String getPageTitle();

}
