/*
 * Sends the m.mall.item.favorite.types request asynchronously, with the same component lookup,
 * OkHttp, app-source and retry settings, base-URL key and version "1.0" as the other $Call classes
 * in this package.
 */
package com.bravinex.cyhshop.net;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.ui.goods.bean.InventoryTabListBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;

import java.util.List;

public class InventoryApiV2$Call {
/**
 * Takes no request input, matching the Void paramType of InventoryApiV2.fetchInventoryTabs; the
 * result reaches callback as BizData holding a GWTransitionBean around a list of
 * InventoryTabListBean.
 */
public static void fetchInventoryTabs(@Nullable CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<List<InventoryTabListBean>>>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.item.favorite.types","1.0").buildWithFactory(new TypeFactory<GWTransitionBean<List<InventoryTabListBean>>>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
}
