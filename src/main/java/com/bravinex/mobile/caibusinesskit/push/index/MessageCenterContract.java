/*
 * Defines both sides of the message center screen. The presenter takes user actions: refresh, next
 * page, and mark all or one message read. It answers through the view's callbacks, where a refresh
 * result carries both categories and messages and a next-page result carries only messages.
 */
package com.bravinex.mobile.caibusinesskit.push.index;

import com.bravinex.mobile.caibusinesskit.push.bean.MessageResp;
import com.bravinex.mobile.caibusinesskit.push.bean.NavigationResp;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

import java.util.List;

public interface MessageCenterContract {
    abstract class Presenter extends AbsPresenter<View>{
        public abstract void refresh();
        public abstract void loadMore();
        public abstract void markAllRead();
        public abstract void markMessageRead( String messageCode);
    }

    interface View extends IContract.IView {
        void showNavigationAndMessages(List<NavigationResp> allNavigations, List<MessageResp> messages);
        void showError(CaiException e);
        void showMessages(List<MessageResp> messages);
        void showLoadMoreError(CaiException e);
        void showAllRead();
    }
}
