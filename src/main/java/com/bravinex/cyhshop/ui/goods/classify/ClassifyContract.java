/*
 * Contract between the category screen and its presenter. loadClassify fetches the category tree.
 * The result comes back through showClassifyTree, where the tree may be null, or through showError
 * with the failure. The presenter reaches the view through the AbsPresenter base.
 */
package com.bravinex.cyhshop.ui.goods.classify;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.cyhshop.ui.goods.bean.ClassifyTreeBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

/**
 * The View is driven only by the presenter's results; the Presenter owns the single load action
 * that the view triggers on start, on retry and on a store change.
 */
public interface ClassifyContract {
    interface View extends IContract.IView {
        /**
         * 展示商品分类
         * @param classifyTreeBean 对应数据
         */
        void showClassifyTree(@Nullable ClassifyTreeBean classifyTreeBean);

        /**
         * 错误
         */
        void showError(@NonNull CaiException e);
    }

    abstract class Presenter extends AbsPresenter<ClassifyContract.View> {
        /**
         * 加载分类
         */
        public abstract void loadClassify();
    }
}
