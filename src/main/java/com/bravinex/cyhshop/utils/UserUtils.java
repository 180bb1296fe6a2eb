package com.bravinex.cyhshop.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.ui.main.bean.AgreementBean;
import com.bravinex.cyhshop.ui.main.bean.HomeDynamicBean;
import com.bravinex.mobile.caibusinesskit.api.push.IPushComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserUtils {
    private static HomeDynamicBean homeDynamicBean;
    private static AgreementBean agreementBean;

    /**
     * Parsed from assets once and then cached. On IOException this returns null, and the next call
     * tries again.
     */
    @Nullable
    public static HomeDynamicBean getHomeDynamic() {
        if (homeDynamicBean == null) {
            try {
                InputStream input = CaiApp.getInstance().getAssets().open(HOME_PLACEHOLDER_FILE);
                homeDynamicBean = JSON.parseObject(input, HomeDynamicBean.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return homeDynamicBean;
    }

    /**
     * Same caching as getHomeDynamic. A failed read returns null and is retried on the next call.
     */
    public static AgreementBean getAgreement() {
        if (agreementBean == null) {
            try {
                InputStream input = CaiApp.getInstance().getAssets().open(AGREE_CONFIG_FILE);
                agreementBean = JSON.parseObject(input, AgreementBean.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return agreementBean;
    }

    public static final String HOME_PLACEHOLDER_FILE = "home_placeholder.json";
    public static final String AGREE_CONFIG_FILE = "cai_agree_config.json";

    /**
     * 是否登录
     *
     * @return 已登录返回true
     */
    public static boolean isLoggedIn() {
        return UserManager.isLoggedIn();
    }

    /**
     * Being logged in is not enough: a selected shop id must also be non-empty.
     */
    public static boolean isLoggedInWithStore() {
        return UserUtils.isLoggedIn() && CaiEmptyUtils.isNotEmpty(UserUtils.getStoreCode());
    }

    public static String getStoreCode() {
        return StoreManager.getInstance().getSelectShopId();
    }

    public static String getStorehouseCode() {
        return StoreManager.getInstance().getSelectWarehouseId();
    }

    public static void bindUnreadBadge(final LifecycleOwner owner, final TextView badge) {
        IPushComponent pc = Cai.getComponentByClass(IPushComponent.class);
        // Without a push component the badge is left exactly as it is.
        if (pc == null)
            return;

        pc.getUnreadCountLiveData().observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer unreadCount) {
                int unread = CaiNumUtils.toInt(unreadCount);
                // A count of zero or less hides the badge. From 100 upward it reads "99+", e.g. 37
                // shows "37" and 150 shows "99+".
                badge.setVisibility(unread <= 0 ? View.GONE : View.VISIBLE);
                badge.setText(unread < 100 ? String.valueOf(unread) : "99+");
            }
        });
    }

    /**
     * 创建协议文字
     *
     * @return 协议富文本
     */
    public static RichTextBean getAgreementText() {
        // The two %s slots are filled in order from paramList. styleList and actionList match it
        // by index, so index 0 is the service agreement and index 1 the privacy agreement. Keep
        // all three lists the same length and in the same order.
        return new RichTextBean() {
            {
                setText("我已认真阅读并同意 %s 和 \n%s");
                setParamList(new ArrayList<String>() {
                    {
                        add("《禾田平台服务协议》");
                        add("《禾田隐私保护协议》");
                    }
                });
                setStyleList(new ArrayList<TextStyle>() {
                    {
                        add(new TextStyle() {
                            {
                                setSize(12);
                                setColor("#0064C8");
                                setWeight("normal");
                            }
                        });
                        add(new TextStyle() {
                            {
                                setSize(12);
                                setColor("#0064C8");
                                setWeight("normal");
                            }
                        });
                    }
                });
                setActionList(new ArrayList<ActionBean>() {
                    {
                        add(new ActionBean() {
                            {
                                setAction("h5");
                                setUrl(ConfigHelper.getServiceProtocolUrl());
                            }
                        });
                        add(new ActionBean() {
                            {
                                setAction("h5");
                                setUrl(ConfigHelper.getPrivateProtocolUrl());
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * 打开消息中心
     */
    public static void openMessageCenter() {
        // The native message center opens only when enabled and the push component exists. Otherwise
        // the code falls through to the H5 message center URL.
        if (ConfigHelper.isMessageCenterEnabled()) {
            IPushComponent pc = Cai.getComponentByClass(IPushComponent.class);
            if (pc != null) {
                pc.openMessageCenter();
                return;
            }
        }

        // 使用h5容器形式
        String messageCenterUrl = ConfigHelper.getMessageCenterUrl();
        // These become query parameters through appendParams. isOpenNotice is sent as 1 or 0.
        Map<String, Object> systemParamMap = new HashMap<>();
        systemParamMap.put("token", YCAppContext.getInstance().getLoginToken());
        systemParamMap.put("isOpenNotice", Util.isNotificationEnabled(CaiApp.getInstance()) ? 1 : 0);
        systemParamMap.put("storehouseCode", StoreManager.getInstance().getSelectWarehouseId());

        messageCenterUrl = SystemParamUtil.appendParams(messageCenterUrl, systemParamMap);

        ICaiH5Component h5Component = Cai.getComponentByClass(ICaiH5Component.class);
        // If no H5 component is registered, nothing opens.
        if (h5Component != null) {
            h5Component.loadUrl(messageCenterUrl);
        }
    }
}
