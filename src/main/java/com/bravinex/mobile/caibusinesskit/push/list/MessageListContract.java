/*
 * Pairs the message list screen's View callbacks with its Presenter commands. The View receives
 * loaded, refreshed or failed results and the read-all confirmation. The Presenter loads a
 * category, loads a further page, refreshes, and marks one message or all messages read.
 */
package com.bravinex.mobile.caibusinesskit.push.list;

import com.bravinex.mobile.caibusinesskit.push.bean.MessageResp;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

import java.util.List;

public interface MessageListContract {
	/**
	 * View接口，定义MVP中View层的接口方法
	 */
	interface View extends IContract.IView {
		/**
		 * 加载消息列表成功
		 *
		 * @param messageList 消息列表
		 */
		void onMessagesLoaded(List<MessageResp> messageList);

		/**
		 * 加载消息列表失败
		 */
		void onLoadFailed(CaiException exception);

		/**
		 * 加载更多失败
		 *
		 * @param exception e
		 */
		void onLoadMoreFailed(CaiException exception);

		/**
		 * 一键已读成功
		 */
		void onAllMarkedRead();

		/**
		 * 刷新消息列表成功
		 */
		void onMessagesRefreshed(List<MessageResp> messageList);
	}

	/**
	 * Every command returns void, so results reach the screen only through the View callbacks.
	 */
	abstract class Presenter extends AbsPresenter<View> {
		/**
		 * 加载消息列表
		 */
		public abstract void loadMessages(int targetCategoryId);

		/**
		 * 加载下一页
		 */
		public abstract void loadMore();

		/**
		 * 标记消息已读
		 *
		 * @param messageCode 消息ID
		 */
		public abstract void markRead(String messageCode);

		/**
		 * 一键已读
		 */
		public abstract void markAllMessagesRead();

		/**
		 * 刷新
		 */
		public abstract void refresh();
	}
}
