package com.bravinex.mobile.caibusinesskit.push;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.core.CaiLog;

/**
 * Holds the unread message count of the message center. The count comes from the push Api and is
 * published through unreadCount, which badges observe.
 */
public class UnreadMsgHelper {
    private static final UnreadMsgHelper INSTANCE = new UnreadMsgHelper();

    final MutableLiveData<Integer> unreadCount = new MutableLiveData<>(0);

    private UnreadMsgHelper() {
    }

    public static UnreadMsgHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Asks the server for the unread count. A failure keeps the last known count.
     */
    public void fetchUnreadCount() {
        Api.Call.countUnread(new CaiNetCallback<CaiRespV2.BizData<Integer>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                CaiLog.error("_PushComponent", e);
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<Integer> bizData) {
                Integer count = bizData.getData();
                setUnreadCount(count == null ? 0 : count);
            }
        });
    }

    public void setUnreadCount(int count) {
        // LiveData accepts setValue only on the main thread; callbacks from other threads post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            unreadCount.setValue(count);
        } else {
            unreadCount.postValue(count);
        }
    }

    public int getUnreadCount() {
        Integer count = unreadCount.getValue();
        return count == null ? 0 : count;
    }
}
