/*
 * Pages through the message list for one message type and marks messages read through
 * `clearMessages`. `loadMessages` only stores the type, so it must run before `refresh` or
 * `loadMore`; until then the type stays 0. `refresh` and `loadMore` share `pageIndex`. `markRead`
 * sets a flag, and `detach` reads that flag to decide whether to fetch the unread count again.
 */
package com.bravinex.mobile.caibusinesskit.push;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caibusinesskit.push.bean.MessageResp;
import com.bravinex.mobile.caibusinesskit.push.list.MessageListContract;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiNetSmartCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListPresenterImpl extends MessageListContract.Presenter {

    /**
     * The next page to request. It starts at 1 and moves forward only when a load succeeds: a
     * successful `refresh` fetches page 1 and leaves 2, so the following `loadMore` asks for page
     * 2.
     */
    private int pageIndex = 1;
    private int messageType;
    /**
     * Set by `markRead` and cleared by `markAllMessagesRead`, so only single-message reads made
     * since the last mark-all trigger the unread refresh in `detach`.
     */
    private boolean shouldRefreshUnread = false;

    @Override
    public void detach() {
        super.detach();
        // `super.detach()` runs first, then the unread count is fetched only if a single message
        // was marked read in this session.
        if (shouldRefreshUnread) {
            UnreadMsgHelper.getInstance().fetchUnreadCount();
        }
    }

    @Override
    public void loadMore() {
        Map<String, Object> param = new HashMap<>();
        // Sends the current page without changing it, so a failed call leaves `pageIndex` as it
        // was and a retry asks for the same page.
        param.put("pageIndex", pageIndex);
        param.put("messageType", messageType);
        Api.Call.listMessages(param, new CaiNetSmartCallback<CaiRespV2.BizData<List<MessageResp>>>(this) {
            @Override
            public void showError(@NonNull CaiException exception) {
                getView().onLoadMoreFailed(exception);
            }

            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<List<MessageResp>> data) {
                getView().onMessagesLoaded(data.getData());
                // The page advances only after the view has the data, so the next `loadMore`
                // continues from here.
                pageIndex++;
            }
        });
    }

    @Override
    public void refresh() {
        // Reset before the parameters are built so a refresh always requests page 1, whatever
        // `loadMore` reached.
        pageIndex = 1;
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex", pageIndex);
        param.put("messageType", messageType);
        Api.Call.listMessages(param, new CaiNetSmartCallback<CaiRespV2.BizData<List<MessageResp>>>(this) {
            @Override
            public void showError(@NonNull CaiException exception) {
                getView().onLoadFailed(exception);
            }

            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<List<MessageResp>> data) {
                getView().onMessagesRefreshed(data.getData());
                // After a refresh succeeds the counter is 2, pointing `loadMore` at the second
                // page.
                pageIndex++;
            }
        });
    }

    @Override
    public void markAllMessagesRead() {
        // Cleared before the request and whatever its outcome, so a later `detach` skips the
        // unread fetch unless `markRead` runs again.
        shouldRefreshUnread = false;
        getView().showLoading(null);
        Map<String, Object> param = new HashMap<>();
        param.put("optionType", 1);
        param.put("messageType", messageType);
        Api.Call.clearMessages(param, new CaiNetSmartCallback<CaiRespV2.BizData<Object>>(this) {
            @Override
            public void showError(@NonNull CaiException exception) {
                // Runs the base callback's error handling first, then removes the loading
                // indicator shown above so it does not stay on screen.
                super.showError(exception);
                getView().hideLoading();
            }

            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<Object> data) {
                getView().hideLoading();
                getView().onAllMarkedRead();
            }
        });
    }

    @Override
    public void markRead(String code) {
        // Set before the request is sent, so `detach` refreshes the unread count even if this call
        // fails.
        shouldRefreshUnread = true;
        getView().showLoading(null);
        Map<String, Object> param = new HashMap<>();
        param.put("optionType", 1);
        param.put("messageCode", code);
        Api.Call.clearMessages(param, new CaiNetSmartCallback<CaiRespV2.BizData<Object>>(this) {
            @Override
            public void showError(@NonNull CaiException exception) {
                super.showError(exception);
                getView().hideLoading();
            }

            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<Object> data) {
                getView().hideLoading();
            }
        });
    }

    @Override
    public void loadMessages(int messageType) {
        this.messageType = messageType;
    }
}
