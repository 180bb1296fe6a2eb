/*
 * Image loader for a banner that loads each path through Glide in one of two modes chosen by type.
 * Mode 1 center-crops with an error placeholder. Mode 2 waits for the drawable, then scales it by
 * screen width through an image matrix and sets the view height to the screen width.
 */
package com.bravinex.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bravinex.baselib.R;
import com.bravinex.baselib.views.MainRequestListener;
import com.bravinex.mobile.caicommonkit.core.util.CaiScreenUtils;
import com.youth.banner.loader.ImageLoader;

public class MyLoader extends ImageLoader {


    /**
     * Display mode: 1 is center crop, 2 is screen-width matrix scaling; any other value loads
     * nothing.
     */
    private int type =1;
    private Context mContext;



    public MyLoader(Context context){
        this.mContext = context;
    }
    public MyLoader(Context context,int type){
        this.mContext = context;
        this.type =type;
    }
    /**
     * Only Activity contexts are checked; an application or other non-Activity context always
     * counts as alive.
     */
    private boolean isContextDestroyed(Context context) {
        if (context == null) return true;
        // 检查Activity级别的Context
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed();
        }
        return false;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The check uses the context argument, while the Glide requests below are built from
        // mContext.
        if (isContextDestroyed(context)) return;

        if(type== 1){
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.mipmap.photo_default_home_banner);
            // path is cast to String, so a non-String path throws ClassCastException here.
            Glide.with(MyLoader.this.mContext)
                    .load((String) path)
                    .apply(requestOptions)
                    .into(imageView);

        }else if(type == 2){
            // FIT_CENTER applies only until the resource is ready; the listener then switches the
            // view to MATRIX.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop();
            Glide.with(MyLoader.this.mContext)
                    .load((String) path)
                    .apply(requestOptions)
                    .listener(new MainRequestListener<Drawable>(){

                        @Override
                        protected void onResourceReadyOnMain(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            int w = resource.getIntrinsicWidth(); //获取资源真实宽度(单位:px)
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            int screenWidth = CaiScreenUtils.getScreenWidth();
                            // The scale is screen width over image width; the matrix below applies
                            // it on both axes, keeping the aspect ratio.
                            float normaScale = (float) screenWidth / (float) w;
                            imageView.setScaleType(ImageView.ScaleType.MATRIX);
                            Matrix matrix = new Matrix();
                            // With a 1080 px screen, a 2160 px wide image is scaled by
                            // 1080/2160=0.5. A 540 px image is scaled up by 1080/540=2.
                            if(w>screenWidth){
                                matrix.setScale(normaScale, normaScale);
                            }else {
                                matrix.setScale(normaScale, normaScale);
                            }
                            // Setting the height to the screen width gives a square box that
                            // matches the scaled image width.
                            layoutParams.height = screenWidth;
                            imageView.setImageMatrix(matrix);
                        }
                    })
                    .into(imageView);
        }

    }
}
