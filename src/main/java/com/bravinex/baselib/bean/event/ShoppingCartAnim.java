/*
 * Snapshot of an image view's window position, drawable and size, built only through `create`.
 * When the view or its drawable is missing, it falls back to a bundled default image and a 95dp
 * size.
 */
package com.bravinex.baselib.bean.event;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bravinex.baselib.R;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;

/**
 * Describe:购物车动画
 */
public class ShoppingCartAnim {
    public final int[] location;
    public final Drawable drawable;
    public final int size;


    private ShoppingCartAnim(int[] location, Drawable drawable, int size) {
        this.location = location;
        this.drawable = drawable;
        this.size = size;
    }

    public static ShoppingCartAnim create(ImageView view) {
        int[] location = new int[2];
        int size = CaiDensityUtils.dp2px(95.0F);
        if (view != null) {
            // With a null view, `location` stays {0, 0}.
            view.getLocationInWindow(location);
        }
        Drawable drawable;
        if (view == null || view.getDrawable() == null) {
            drawable = ContextCompat.getDrawable(CaiApp.getInstance(), R.mipmap.ic_home_commend_default);
        } else {
            drawable = view.getDrawable();
            // Uses the smaller side of the view: a 120x80 view gives 80. Before layout, both sides
            // are 0, so the size is 0.
            size = Math.min(view.getWidth(), view.getHeight());
        }
        return new ShoppingCartAnim(location, drawable, size);
    }

}
