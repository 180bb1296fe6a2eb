/*
 * Offers a choice between the photo album and taking a photo. Each choice calls the optional
 * listener and then closes the dialog, while a tap on the dismiss area only closes it.
 */
package com.bravinex.cyhshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravinex.cyhshop.R;

public class SelectPhotoDialog extends Dialog {

    private TextView albumView;
    private TextView takePhotoView;
    private RelativeLayout dismissLayout;
    private OnOkClickListener listener;

    public SelectPhotoDialog(Context context) {
        super(context, R.style.sign_dialog);
    }

    /**
     * The click handlers read this field at tap time, so it can be set before or after show; while
     * it is null, both choices only close the dialog.
     */
    public void setOnOkClickListener(OnOkClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_photo_dialog);
        albumView = (TextView) findViewById(R.id.tv_photo_album);
        takePhotoView = (TextView) findViewById(R.id.tv_take_photo);
        dismissLayout = (RelativeLayout) findViewById(R.id.ll_dismiss);
        dismissLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SelectPhotoDialog.this.dismiss();
            }
        });

        albumView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if (SelectPhotoDialog.this.listener != null) {
                    SelectPhotoDialog.this.listener.onAlbumClick();
                }
                SelectPhotoDialog.this.dismiss();
            }
        });
        takePhotoView.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
            if (SelectPhotoDialog.this.listener != null) {
                SelectPhotoDialog.this.listener.onTakePhotoClick();
            }
            SelectPhotoDialog.this.dismiss();
        }});
    }

    /**
     * onAlbumClick follows the album option and onTakePhotoClick follows the take-photo option.
     */
    public interface OnOkClickListener {
        void onAlbumClick();

        void onTakePhotoClick();
    }
}
