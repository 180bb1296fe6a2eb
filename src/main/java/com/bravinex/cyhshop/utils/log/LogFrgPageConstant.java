/*
 * Maps main-screen fragment classes to short page-name strings, filled once in a static block and
 * read through getPageName.
 */
package com.bravinex.cyhshop.utils.log;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.ui.buy.shoppingCart.ShoppingCartFragment;
import com.bravinex.cyhshop.ui.goods.classify.ClassifyFragment;
import com.bravinex.cyhshop.ui.goods.inventory.InventoryFragment;
import com.bravinex.cyhshop.ui.main.home.HomeFragment;
import com.bravinex.cyhshop.ui.main.home.v2.HomeFragmentNew;
import com.bravinex.cyhshop.ui.user.mine.MineFragment;

import java.util.HashMap;
import java.util.Map;

public class LogFrgPageConstant {
    public static final String secondLevelShopCart = "secondLevelShopCart";

    private static final Map<Class<?>, String> pageNames = new HashMap<>();

    static {
        pageNames.put(HomeFragment.class, "home");
        pageNames.put(HomeFragmentNew.class, "home");
        pageNames.put(ClassifyFragment.class, "classify");
        pageNames.put(InventoryFragment.class, "inventory");
        pageNames.put(ShoppingCartFragment.class, "shopCart");
        pageNames.put(MineFragment.class, "mine");
    }

    /**
     * Only an exact class matches, since Class keys compare by identity, so a subclass of a listed
     * fragment, an unlisted class or null returns null; HomeFragment and HomeFragmentNew both give
     * home.
     */
    @Nullable
    public static String getPageName(Class pageClass) {
        return pageNames.get(pageClass);
    }
}
