/*
 * Presenter for the user's personal-center screen, loading account statistics, banner data and a
 * tool plugin list into the attached view. Statistics and banners each choose between two request
 * paths by asking ConfigHelper whether an endpoint key is enabled. The enabled path uses a
 * callback-based API call; the other path uses an Rx request subscribed through a YCRxObserver.
 * Both paths report results through the same view methods and end with onComplete. Plugins come
 * from a component looked up by name, and the view gets showRefresh when that component is absent
 * or fails.
 */
package com.bravinex.cyhshop.ui.user.mine;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.net.RxSchedulers;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.net.MarketingApi$Call;
import com.bravinex.cyhshop.net.UserApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.user.bean.MineBanner;
import com.bravinex.cyhshop.ui.user.bean.MineMessage;
import com.bravinex.cyhshop.utils.YCRxObserver;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caibusinesskit.api.plugin.IGetPluginCallback;
import com.bravinex.mobile.caibusinesskit.api.plugin.IPluginComponent;
import com.bravinex.mobile.caibusinesskit.api.plugin.bean.CaiPluginBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.core.Cai;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MinePresentImpl extends YCBasePresenterImpl<MineContract.IVIew> implements MineContract.IPresent {


    /**
     * Empty constructor marked for injection, so Dagger can create the presenter without
     * arguments.
     */
    @Inject
    public MinePresentImpl() {
    }


    @Override
    public void loadMessage() {
        // The key is an endpoint path. When it is enabled, the request goes through UserApi$Call;
        // otherwise it goes through the common Rx service with the login token.
        if (ConfigHelper.isEnabled("merchant/v2/personal-center/statistical/info")) {
            // The loading indicator is shown only when the view is visible. On this path
            // hideLoading follows both the error and the data outcome.
            if (isVisible()) getView().showLoading(null);
            UserApi$Call.getMineMessage(new YcNetSmartCallback<CaiRespV2.BizData<MineMessage>>(this) {
                @Override
                public void showError(@NotNull CaiException e) {
                    // HTTP-level failures go to onDataError and all others go to onRequestError.
                    // Both then end with onComplete and hideLoading, the same closing calls as on
                    // success.
                    if (e.isHttp()) {
                        getView().onDataError(e);
                    } else {
                        getView().onRequestError(e);
                    }
                    getView().onComplete();
                    getView().hideLoading();
                }
                @Override
                public void onData(CaiRespV2.BizData<MineMessage> data) {
                    getView().showMessage(data.getData());
                    getView().onComplete();
                    getView().hideLoading();
                }
            });
        } else {
            // The observer is built with the view's visibility as read once, at the moment the
            // request starts.
            YCRxObserver<MineMessage> yc_Observer = new YCRxObserver<MineMessage>(isVisible()) {
                @Override
                protected void onFailure(CaiException e) {
                    // Every callback on this path returns early when the view has detached, so no
                    // view method runs after the response outlives the screen.
                    if (!isViewAttached()) return;
                    getView().onRequestError(e);
                }

                // Here onComplete is sent from onFinish, rather than from each outcome as on the
                // callback path.
                @Override
                protected void onFinish() {
                    if (!isViewAttached()) return;
                    getView().onComplete();
                }

                @Override
                protected void onException(CaiException e) {
                    if (!isViewAttached()) return;
                    getView().onDataError(e);
                }

                @Override
                protected void onSuccess(MineMessage message) {
                    if (!isViewAttached()) return;
                    getView().showMessage(message);
                }
            };
            // The request carries the current login token and is composed with the scheduling
            // transformer built for this presenter before the observer subscribes.
            YCRxRequest.getInstance().getCommonService().getStatisticalInfo(YCAppContext.getInstance().getLoginToken()).compose(RxSchedulers.applySchedulers(this))
                    .subscribe(yc_Observer);
        }
    }

    @Override
    public void loadBanner() {
        // Same two-path choice as loadMessage, keyed by the banner endpoint path.
        if (ConfigHelper.isEnabled("public/my/banner-list")) {
            if (isVisible()) getView().showLoading(null);
            MarketingApi$Call.fetchMineBanner(new YcNetSmartCallback<CaiRespV2.BizData<MineBanner>>(this) {
                @Override
                public void showError(@NotNull CaiException e) {
                    getView().onRequestError(e);
                    getView().onComplete();
                    getView().hideLoading();
                }
                @Override
                public void onData(CaiRespV2.BizData<MineBanner> data) {
                    getView().showBanner(data.getData());
                    getView().onComplete();
                    getView().hideLoading();
                }
            });
        } else {
            YCRxObserver<MineBanner> yc_Observer = new YCRxObserver<MineBanner>(isVisible()) {
                @Override
                protected void onFailure(CaiException e) {
                    if (!isViewAttached()) return;
                    getView().onRequestError(e);
                }

                @Override
                protected void onFinish() {
                    if (!isViewAttached()) return;
                    getView().onComplete();
                }

                @Override
                protected void onException(CaiException e) {
                    if (!isViewAttached()) return;
                    getView().onDataError(e);
                }

                @Override
                protected void onSuccess(MineBanner banner) {
                    if (!isViewAttached()) return;
                    getView().showBanner(banner);
                }
            };
            YCRxRequest.getInstance().getCommonService().listMineBanners().compose(RxSchedulers.applySchedulers(this)).subscribe(yc_Observer);
        }
    }

    @Override
    public void loadPlugins() {
        // The plugin component is looked up by name on each call and may be null.
        IPluginComponent pluginComponent = (IPluginComponent) Cai.getComponentByName("_Plugin");
        if(pluginComponent == null){
            // With no component there is nothing to load, so the view gets showRefresh, the same
            // call it gets when loading fails.
            getView().showRefresh();
        }else{
            long syncTime = 0;
            pluginComponent.unregisterPlugin(pluginComponent.loadPlugin("mineTools", syncTime, new IGetPluginCallback() {
                // Both outcomes check attachment first. On success the view receives the bean's
                // plugin list, and on failure it falls back to showRefresh.
                @Override
                public void onFailure(CaiException e) {
                    if (!isViewAttached()) return;
                    getView().showRefresh();
                }
                @Override
                public void onSuccess(CaiPluginBean pluginBean) {
                    if (!isViewAttached()) return;
                    getView().showPlugins(pluginBean.getPlugins());
                }
            }));

        }
    }
}
