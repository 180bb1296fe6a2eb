// Stand-in for banner 1.x (com.youth.banner), not served: called members only, real work on Android views.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Puts one picture (the object given to setImages) into the page's ImageView. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
