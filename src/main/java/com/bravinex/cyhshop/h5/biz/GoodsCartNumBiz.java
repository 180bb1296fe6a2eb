/*
 * Records the cart quantity that a page reports for one SKU in the shared ShopCartManager cache,
 * then finishes the call with no payload. A null payload is rejected with h5_1000 and nothing is
 * cached.
 */
package com.bravinex.cyhshop.h5.biz;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5BizHandler;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Context;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;

import java.util.Map;

/**
 * 设置商品的加购数量
 */
public class GoodsCartNumBiz implements ICaiH5BizHandler<Map<String, String>> {

    private static final String SKU_ID_KEY     = "skuId";
    private static final String GOODS_NUM_KEY  = "goodsNum";

    @Override
    public void handle(@NonNull Activity activity, @Nullable String param, @Nullable Map<String, String> data, @NonNull ICaiH5Context context) {
        // data is null when the page's payload could not be read as a string map; the handler
        // stops here with a parameter error.
        if (data == null) {
            context.finishWithError("h5_1000", "setGoodsCartNum 数据解析失败");
            return;
        }

        // A missing key gives null. skuId is passed on as is, and goodsNum is converted with
        // toIntOrDefault using 0 as the fallback.
        String skuId = data.get(SKU_ID_KEY);
        String goodsNum = data.get(GOODS_NUM_KEY);


        //临时数据缓存
        ShopCartManager.getInstance().cacheNum(skuId, CaiNumUtils.toIntOrDefault(goodsNum, 0));

        //结束当前的通道
        context.finishWithResult(null);
    }

    @NonNull
    @Override
    public String getName() {
        // Action name this handler answers to.
        return "setGoodsCartNum";
    }
}
