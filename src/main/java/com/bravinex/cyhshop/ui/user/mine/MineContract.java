/*
 * Defines the view/presenter contract for this screen. IPresent has three load calls, for message,
 * plugins and banner. IVIew has a matching show method for each result, plus showRefresh.
 */
package com.bravinex.cyhshop.ui.user.mine;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.user.bean.MineBanner;
import com.bravinex.cyhshop.ui.user.bean.MineMessage;
import com.bravinex.mobile.caibusinesskit.api.plugin.bean.CaiPluginBean;

import java.util.List;

public interface MineContract {

    interface IVIew extends YCIBaseView {

        void showRefresh();

        void showBanner(MineBanner banner);

        void showPlugins(List<CaiPluginBean.Plugin> plugins);

        void showMessage(MineMessage message);
    }


    interface IPresent {

        void loadMessage();

        void loadPlugins();

        void loadBanner();
    }


}
