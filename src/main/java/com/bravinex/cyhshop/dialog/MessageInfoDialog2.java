/*
 * Shows a notice from a SettleInfo.PopupInfo, with an optional single row of action buttons and an
 * optional toggle row selected by showNotNotifyLater. showIfNeeded reads a per-id boolean from the
 * preference store named PREF_NAME, and it creates and shows the dialog only when that value is
 * true, returning null otherwise. onCreate inflates the binding, gives each action one grid
 * column, and makes any button tap close the dialog. Tapping the toggle row flips its selection
 * and writes the new show flag under the same key that showIfNeeded reads, so the choice carries
 * over to later calls for that id.
 */
package com.bravinex.cyhshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.databinding.DialogMessageInfoBinding;
import com.bravinex.cyhshop.ui.buy.bean.SettleInfo;
import com.bravinex.cyhshop.utils.SimpleSpaceItemDecoration;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil;

import java.util.List;

/**
 * 提示框
 */
public class MessageInfoDialog2 extends Dialog {

    public static final String PREF_NAME = "MessageInfoDialog";
    /**
     * The stored key is this prefix plus popupInfo.id; for an id of 7 the key is "id_7".
     */
    public static final String KEY_PREFIX = "id_";
    private final SettleInfo.PopupInfo popupInfo;

    private MessageInfoDialog2(Context context, SettleInfo.PopupInfo popupInfo) {
        super(context, R.style.sign_dialog);
        this.popupInfo = popupInfo;
    }

    /**
     * Returns null when the flag for this id is false, so callers must check the result; popupInfo
     * must be non-null because its id is read first.
     */
    @Nullable
    public static MessageInfoDialog2 showIfNeeded(Context context, SettleInfo.PopupInfo popupInfo) {
        // 获取之前保存的状态，如果未记录，则默认为true
        boolean shouldShow = CaiSPUtil.getInstance(PREF_NAME).getBoolean(KEY_PREFIX + popupInfo.id, true);
        if (shouldShow) {
            MessageInfoDialog2 dialog = new MessageInfoDialog2(context, popupInfo);
            dialog.show();
            return dialog;
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMessageInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Neither an outside tap nor the back key closes the dialog, so it closes only on a button
        // tap or a dismiss call.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        if (CaiEmptyUtils.isEmpty(popupInfo.actions)) {
            binding.buttonsList.setVisibility(View.GONE);
        } else {
            binding.buttonsList.setVisibility(View.VISIBLE);
            binding.buttonsList.setHasFixedSize(true);
            // The span count equals the number of actions, so three actions give three equal
            // columns in one row. The empty check above keeps the count from being zero, which
            // GridLayoutManager rejects.
            binding.buttonsList.setLayoutManager(new GridLayoutManager(getContext(), popupInfo.actions.size()));
            ButtonAdapter adapter = new ButtonAdapter(popupInfo.actions);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Every button only closes the dialog; the tapped position is not passed on.
                    MessageInfoDialog2.this.dismiss();
                }
            });
            binding.buttonsList.setAdapter(adapter);
            binding.buttonsList.addItemDecoration(new SimpleSpaceItemDecoration(0, 0, 0, CaiDensityUtils.dp2px(12F)));
        }
        binding.titleText.setText(popupInfo.title);
        binding.contentText.setText(popupInfo.content);
        // The cast requires the list's parent to use margin layout parameters.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.buttonsList.getLayoutParams();
        // The bottom margin is 0 when the toggle row is shown below the buttons, and 20dp when it
        // is hidden.
        if (popupInfo.showNotNotifyLater) {
            layoutParams.bottomMargin = 0;
        } else {
            layoutParams.bottomMargin = CaiDensityUtils.dp2px(20F);
        }
        binding.buttonsList.setLayoutParams(layoutParams);
        binding.protocolLayout.setVisibility(popupInfo.showNotNotifyLater ? View.VISIBLE : View.GONE);
        binding.protocolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = binding.radioAgreeImage.isSelected();
                binding.radioAgreeImage.setSelected(!selected);
                // The change to selected writes false, which stops this id from showing
                // again. Clearing the selection writes true, so it shows again.
                CaiSPUtil.getInstance(PREF_NAME).put(KEY_PREFIX + popupInfo.id, selected);
            }
        });
    }


    /**
     * Each row's fieldName becomes the label of one button in the item layout.
     */
    public static class ButtonAdapter extends BaseQuickAdapter<SettleInfo.Rows, BaseViewHolder> {

        public ButtonAdapter(@Nullable List<SettleInfo.Rows> data) {
            super(R.layout.item_message_info_btn, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SettleInfo.Rows rows) {
            holder.setText(R.id.tv_item, rows.fieldName);
        }
    }


    /**
     * Assigned in onCreate, so it is null until the dialog is first created.
     */
    private DialogMessageInfoBinding binding;


}
