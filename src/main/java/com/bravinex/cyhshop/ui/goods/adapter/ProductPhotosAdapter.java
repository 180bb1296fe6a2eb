/*
 * Shows a list of product photos by URL, each loaded as a bitmap through Glide and sized to the
 * screen width. Each holder keeps the Glide request and the URL it last asked for. A rebind clears
 * the old request, and the load callback ignores any bitmap whose URL is no longer the holder's.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.bravinex.baselib.views.MainRequestListener;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.utils.GlideImageUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiScreenUtils;

import java.util.List;

// 产品宣传图适配器
public class ProductPhotosAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> photoUrls;

    public ProductPhotosAdapter(List<String> photoUrls, Context context) {
        this.context = context;
        this.photoUrls = photoUrls;
    }

    @Override
    public int getItemCount() {
        return photoUrls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhotoHolder h = (PhotoHolder) holder;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Until the bitmap arrives the image is a square as wide as the display, so the row
        // already has a size while it loads.
        params.width = width;
        params.height = width;
        h.iv.setLayoutParams(params);
        // A reused holder may still have a request running for its previous photo; clearing it and
        // the drawable keeps that photo from showing in this row.
        if (h.target != null) {
            h.iv.setImageDrawable(null);
            Glide.with(context).clear(h.target);
        }
        // The URL returned by appendImageQuality is both loaded and stored, so the check in the
        // callback compares the same string.
        String url = GlideImageUtils.appendImageQuality(photoUrls.get(position));
        h.url = url;
        // submit() loads without a view target; the listener puts the bitmap into iv itself.
        h.target = Glide.with(context)
                .asBitmap()
                .load(url)
                .listener(new MainRequestListener<Bitmap>() {
                    @Override
                    public void onResourceReadyOnMain(Bitmap resource, Object model,
                            Target<Bitmap> target, DataSource dataSource,
                            boolean isFirstResource) {
                        // If the holder was rebound to another URL after this load started, the
                        // bitmap belongs to an earlier bind and is dropped.
                        if (!model.equals(h.url)) {
                            return;
                        }

                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        ViewGroup.LayoutParams params = h.iv.getLayoutParams();
                        // Height keeps the bitmap's aspect ratio at screen width, and multiplying
                        // before dividing keeps integer precision. Example: an 800 x 600 bitmap on
                        // a 1080-wide screen gives 600 x 1080 / 800 = 810.
                        params.height = height * CaiScreenUtils.getScreenWidth() / width;
                        params.width = CaiScreenUtils.getScreenWidth();
                        h.iv.setImageBitmap(resource);

                    }
                })
                .submit();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_produce_photos, parent, false));

    }

    class PhotoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        /**
         * Request and URL of this holder's latest bind, used by the checks above.
         */
        FutureTarget<Bitmap> target;
        String url;

        public PhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(PhotoHolder.this, itemView);
        }
    }
}
