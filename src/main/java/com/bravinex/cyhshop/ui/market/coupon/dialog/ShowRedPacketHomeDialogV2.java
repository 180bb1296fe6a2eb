/*
 * Full-screen red packet dialog built on CaiVDialog with view binding. initViews picks a header, a
 * middle and an optional bottom image. These come either from the app's default drawables, chosen
 * by the number of packets, or from drawables the caller supplies. It then lists the packets and
 * wires the two buttons. The bottom image is visible only for three or more packets, and the
 * listener must be set before either button is tapped.
 */
package com.bravinex.cyhshop.ui.market.coupon.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.databinding.DialogRedpackedHomeBinding;
import com.bravinex.cyhshop.ui.market.adapter.RedPacketHomeAdapter;
import com.bravinex.cyhshop.ui.market.bean.RedPacketList;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.ui.common.CaiVDialog;

import java.util.HashMap;

public class ShowRedPacketHomeDialogV2 extends CaiVDialog<DialogRedpackedHomeBinding> {
    private RedPacketList redPacketList;

    /**
     * Looked up by the keys "head", "middle" and "bottom"; read only when useDefaultImages is
     * false.
     */
    private HashMap<String,Drawable> imageDrawables;
    private OnCloseListener listener;
    /**
     * The default true is always replaced by the constructor argument.
     */
    private  boolean useDefaultImages = true;

    public ShowRedPacketHomeDialogV2(@NonNull Context context, RedPacketList redPacketList, boolean useDefaultImages, HashMap<String,Drawable> imageDrawables) {
        super(context);
        this.redPacketList = redPacketList;
        this.useDefaultImages = useDefaultImages;
        this.imageDrawables = imageDrawables;
    }

    public interface OnCloseListener {
        public void onClose();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Touching outside does not close the dialog; only the two buttons do.
        setCanceledOnTouchOutside(false);
        // redPacketList and its redpapers list must be non-null; the count picks the images and
        // the bottom image's visibility.
        int redPacketCount = redPacketList.getRedpapers().size();
        if(useDefaultImages){
            binding.ivRedHeader.setImageDrawable(
            ContextCompat.getDrawable(CaiApp.getInstance(),R.mipmap.ic_red_header_default));
            int[] res = {R.mipmap.ic_red_middle_default_1,R.mipmap.ic_red_middle_default_2,R.mipmap.ic_red_middle_default_3};
            // Maps the count to an index into res: 0 or 1 packets give 0, 2 give 1, and 3 or more
            // give 2. Math.max keeps a count of 0 from yielding -1.
            int typeIndex =  redPacketCount >= 3 ? 2 : Math.max(redPacketCount - 1, 0);
            binding.ivRedMiddle.setImageDrawable(
            ContextCompat.getDrawable(CaiApp.getInstance(),res[typeIndex]));

            // The default bottom image is loaded only when it will be visible.
            if(redPacketCount >= 3) {
                binding.ivRedBottom.setImageDrawable(
                ContextCompat.getDrawable(CaiApp.getInstance(),R.mipmap.ic_redpack_bottom_default));
            }
        }else{
            // A missing key gives a null drawable, which clears that image view; imageDrawables
            // itself must be non-null on this path.
            binding.ivRedHeader.setImageDrawable(imageDrawables.get("head"));
            binding.ivRedMiddle.setImageDrawable(imageDrawables.get("middle"));
            binding.ivRedBottom.setImageDrawable(imageDrawables.get("bottom"));
        }
        // Runs for both image sources, so a supplied bottom drawable is still hidden when there
        // are fewer than three packets.
        if(redPacketCount < 3) {
            binding.ivRedBottom.setVisibility(View.GONE);
        }else{
            binding.ivRedBottom.setVisibility(View.VISIBLE);
        }

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dismiss runs before the callback; listener is not null-checked.
                listener.onClose();
            }
        });

        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClose();

            }
        });

        binding.recyRedPacket.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same list whose size chose the images.
        RedPacketHomeAdapter adapter = new RedPacketHomeAdapter(redPacketList.getRedpapers());
        binding.recyRedPacket.setAdapter(adapter);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Answers the base dialog's full-screen query with true.
     */
    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected DialogRedpackedHomeBinding createBinding() {
        // Passes the content view as parent only for layout parameters; attachToRoot is false, so
        // the inflated root is not added here.
        return DialogRedpackedHomeBinding.inflate(getLayoutInflater(),
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), false);
    }
}
