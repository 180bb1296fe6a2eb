/*
 * Shows a recommendation popup whose whole body is an image loaded by Glide from imageUrl. Tapping
 * the image calls the OK listener, and tapping the close icon calls the cancel listener. The
 * dialog does not dismiss itself, so the listeners decide when it closes.
 */
package com.bravinex.cyhshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravinex.cyhshop.R;

public class HomeDayCommendDialog extends Dialog {

    private ImageView backImage;
    String subtitle,caption;
    private String imageUrl;
    private OnOkClickLisenter okListener;
    private OnCanelClickLisenter cancelListener;
    private Context context;
    private ImageView closeImage;
    public HomeDayCommendDialog(Context context, String subtitle, String caption, String imageUrl) {
        super(context, R.style.sign_dialog);
        this.context = context;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.caption = caption;
    }

    public void setOnCancelClickListener(OnCanelClickLisenter listener){
        cancelListener = listener;
    }

    public void setOnOkClickListener(OnOkClickLisenter listener){
        this.okListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_daycommend);

        backImage = (ImageView) findViewById(R.id.iv_back);
        closeImage = (ImageView) findViewById(R.id.iv_close);
        // If the image fails to load, Glide shows default_photo_180.
        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_180);
        Glide.with(context).load(imageUrl).apply(options).into(backImage);

        // The listener is called directly, without the null check the other dialogs use.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onCancelClick();
            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okListener.onOkClick();
            }
        });
    }

    public interface OnOkClickLisenter {
        public void onOkClick();
    }

    public interface OnCanelClickLisenter {
        public void onCancelClick();
    }

}
