package com.bravinex.cyhshop.utils;

import android.content.Context;

import com.bravinex.cyhshop.bean.response.CustomerServiceBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.core.Cai;

/**
 * Description:
 * 在线客服工具类，拉起阿里云客服
 */
public class CustomerServiceUtils {
    public static void openCustomerService(Context ctx, CustomerServiceBean customerServiceBean) {
        openCustomerServiceWithOptions(ctx, customerServiceBean, false, false);
    }

    /**
     * isPDD only suppresses the click event report. ctx and isEwmShareText are not used here.
     */
    public static void openCustomerServiceWithOptions(Context ctx, CustomerServiceBean customerServiceBean, boolean isPDD, boolean isEwmShareText) {
        if (!isPDD) {
            ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.linkCustomerServiceClickEvent);
        }

        //h5
        openH5Page(customerServiceBean);
    }

    private static void openH5Page(CustomerServiceBean customerServiceBean) {
        // Without a bean, the configured contact-service URL is loaded in the H5 component. With a
        // bean, its URL is opened with its title as the fixed title, not the page's own. If no H5
        // component is registered, nothing happens.
        if (customerServiceBean == null) {
            String url = ConfigHelper.getContactServiceUrl();
            ICaiH5Component caiH5Component = Cai.getComponentByClass(ICaiH5Component.class);
            if (caiH5Component != null) {
                caiH5Component.loadUrl(url);
            }
        } else {
            ICaiH5Component caiH5Component = Cai.getComponentByClass(ICaiH5Component.class);
            if (caiH5Component != null) {
                caiH5Component.openWithoutReadTitle(customerServiceBean.getAliyunCustomerServiceUrl(), customerServiceBean.getAliyunCustomerServiceTitle());
            }
        }

    }
}
