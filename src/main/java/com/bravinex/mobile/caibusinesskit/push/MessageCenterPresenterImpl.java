/*
 * Drives the message-center view through three server calls: list the message types, page the
 * messages, and mark messages read. refresh picks a mode from the number of types and sets
 * messageType and pageIndex. loadMore and markAllRead then reuse those values. After changes that
 * can affect unread messages, it asks UnreadMsgHelper to refetch the unread count or set it to
 * zero. Each request uses a CaiNetSmartCallback bound to this presenter.
 */
package com.bravinex.mobile.caibusinesskit.push;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caibusinesskit.push.bean.MessageResp;
import com.bravinex.mobile.caibusinesskit.push.bean.NavigationResp;
import com.bravinex.mobile.caibusinesskit.push.index.MessageCenterContract;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiNetSmartCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message center presenter. Refresh loads the message types; with two or more the view shows the
 * type list, otherwise the messages of the only type (or of all types) are paged in below it.
 */
public class MessageCenterPresenterImpl extends MessageCenterContract.Presenter {

    /**
     * The next page to request. It advances only after a successful load.
     */
    private int pageIndex = 1;
    /**
     * The type whose messages are listed, or null to list all.
     */
    private Integer messageType;

    @Override
    public void refresh() {
        Api.Call.listNavigations(new CaiNetSmartCallback<CaiRespV2.BizData<List<NavigationResp>>>(this) {
            @Override
            public void showError(@NonNull CaiException exception) {
                getView().showError(exception);
            }

            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<List<NavigationResp>> data) {
                // A null data list counts as no types and falls into the single-list branch below
                // with messageType null.
                final List<NavigationResp> navigations = data.getData() == null ? Collections.<NavigationResp>emptyList() : data.getData();
                if (navigations.size() > 1) {
                    // In type-list mode no messages are loaded here. messageType is cleared so
                    // that markAllRead covers every type.
                    messageType = null;
                    getView().showNavigationAndMessages(navigations, Collections.<MessageResp>emptyList());
                    UnreadMsgHelper.getInstance().fetchUnreadCount();
                    return;
                }
                // Example: a single type with code 3 lists only type 3, while zero types lists all
                // messages.
                messageType = navigations.isEmpty() ? null : navigations.get(0).getMessageTypeCode();
                // Paging restarts so that the first request asks for page 1.
                pageIndex = 1;
                // The types are shown only together with the first page. If that page fails, the
                // view gets an error and the type list is not shown.
                Api.Call.listMessages(pageParams(), new CaiNetSmartCallback<CaiRespV2.BizData<List<MessageResp>>>(MessageCenterPresenterImpl.this) {
                    @Override
                    public void showError(@NonNull CaiException exception) {
                        getView().showError(exception);
                    }

                    @Override
                    public void onSuccess3(@NonNull CaiRespV2.BizData<List<MessageResp>> page) {
                        // pageIndex advances only on success, so a failed page is requested again
                        // with the same index.
                        pageIndex++;
                        getView().showNavigationAndMessages(navigations, page.getData());
                        UnreadMsgHelper.getInstance().fetchUnreadCount();
                    }
                });
            }
        });
    }

    @Override
    public void loadMore() {
        // Uses the pageIndex and messageType left behind by earlier refresh and loadMore calls.
        Api.Call.listMessages(pageParams(), new CaiNetSmartCallback<CaiRespV2.BizData<List<MessageResp>>>(this) {
            @Override
            public void showError(@NonNull CaiException exception) {
                getView().showLoadMoreError(exception);
            }

            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<List<MessageResp>> data) {
                // Example: after refresh loads page 1, the first loadMore asks for page 2 and
                // leaves the index at 3.
                pageIndex++;
                getView().showMessages(data.getData());
            }
        });
    }

    @Override
    public void markAllRead() {
        // The loading indicator shown here is hidden again on both success and failure below.
        getView().showLoading(null);
        Map<String, Object> param = new HashMap<>();
        param.put("optionType", 1);
        // Without messageType the request carries no type filter, as after a refresh in type-list
        // mode.
        if (messageType != null) {
            param.put("messageType", messageType);
        }
        Api.Call.clearMessages(param, new CaiNetSmartCallback<CaiRespV2.BizData<Object>>(this) {
            @Override
            public void showError(@NonNull CaiException exception) {
                // Runs the base callback's error handling before hiding the loading indicator.
                super.showError(exception);
                getView().hideLoading();
            }

            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<Object> data) {
                getView().hideLoading();
                getView().showAllRead();
                // Sets the count straight to 0 instead of refetching it from the server.
                UnreadMsgHelper.getInstance().setUnreadCount(0);
            }
        });
    }

    @Override
    public void markMessageRead(String messageCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("optionType", 1);
        param.put("messageCode", messageCode);
        Api.Call.clearMessages(param, new CaiNetSmartCallback<CaiRespV2.BizData<Object>>(this) {
            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<Object> data) {
                UnreadMsgHelper.getInstance().fetchUnreadCount();
            }
        });
    }

    /**
     * Builds the listMessages body from the current paging state, leaving out messageType when it
     * is null.
     */
    private Map<String, Object> pageParams() {
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex", pageIndex);
        if (messageType != null) {
            param.put("messageType", messageType);
        }
        return param;
    }
}
