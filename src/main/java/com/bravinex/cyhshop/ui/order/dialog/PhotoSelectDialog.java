/*
 * Bottom-anchored, full-width dialog offering two ways to get a photo, taking a new one or
 * choosing from the album, and passing the choice to a listener set through setListener.
 */
package com.bravinex.cyhshop.ui.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.databinding.DialogSelectPhotoBinding;
import com.bravinex.mobile.caicommonkit.ui.common.CaiVDialog;

public class PhotoSelectDialog extends CaiVDialog<DialogSelectPhotoBinding>
        implements View.OnClickListener {

    private OnItemClickListener listener;

    public PhotoSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected DialogSelectPhotoBinding createBinding() {

        return DialogSelectPhotoBinding.inflate(getLayoutInflater(), (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), false);

    }

    /**
     * dialog布局资源的gravity属性
     */
    @Override
    protected int getGravity(){
        return Gravity.BOTTOM;
    }

    /**
     * 是否全屏显示，就是dialog宽度填充屏幕
     */
    @Override
    protected boolean isFullScreen(){
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The slide animation is applied directly to the window here, since this dialog does not
        // override getAnimation().
        this.getWindow().setWindowAnimations(R.style.PopAnimation);
        binding.tvAlbum.setOnClickListener(this);
        binding.tvTakePhoto.setOnClickListener(this);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each option notifies the listener before dismissing; if no listener is set, the tap just
        // closes the dialog. Other view ids are ignored.
        switch (v.getId()) {
            case R.id.tv_take_photo:
                if (null != listener) {
                    listener.onTakePhoto();
                }
                dismiss();
                break;
            case R.id.tv_album:
                if (null != listener) {
                    listener.onAlbum();
                }
                dismiss();
                break;
        }
    }

    /**
     * Callbacks for the two options; each tap calls exactly one of them.
     */
    public interface OnItemClickListener {
        void onTakePhoto();

        void onAlbum();
    }
}
