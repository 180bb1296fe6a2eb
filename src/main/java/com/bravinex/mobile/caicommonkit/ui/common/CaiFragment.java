/*
 * Base fragment that splits onResume into a one-time onFirstResume and an onResumeAgain call for
 * every later resume.
 */
package com.bravinex.mobile.caicommonkit.ui.common;

import androidx.fragment.app.Fragment;

/**
 * 描述: Fragment基类
 */
public class CaiFragment extends Fragment {
    /**
     * Held only in memory, so a newly created fragment instance calls onFirstResume again.
     */
    private boolean firstResume = true;

    public String getPageName() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            onFirstResume();
            firstResume = false;
        } else
            onResumeAgain();
    }

    /**
     * 非首次resume时调用，注意和onFirstResume时机的区别
     */
    protected void onResumeAgain() {

    }

    /**
     * 首次界面可见，回调的方法，此时通常可以做一些初始化事件，如请求数据等
     */
    protected void onFirstResume() {

    }


}
