/*
 * Shows a chosen point of interest's name and address and lets the user edit a detailed address,
 * then hands the trimmed text to a listener. The constructor reads the length limit. initViews
 * wires the click handlers, the length watcher and the input filter, showPoi fills the fields, and
 * onClick checks the input and dispatches it. The length cap is enforced both when the text is
 * prefilled and while the user types.
 */
package com.bravinex.cyhshop.ui.user.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.databinding.DialogMapAddressBinding;
import com.bravinex.cyhshop.ui.user.bean.NearbyPoiBean;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.ui.common.CaiVDialog;

import java.util.Locale;

public class MapAddressDialog extends CaiVDialog<DialogMapAddressBinding> implements View.OnClickListener {

    /**
     * Read once in the constructor, so a later change in ConfigHelper does not affect a dialog
     * that already exists.
     */
    private final int maxLength;
    private OnAddressCommitListener commitListener;

    public MapAddressDialog(@NonNull Context context) {
        super(context);
        maxLength = ConfigHelper.getShopAddressLength();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Touching outside does not close the dialog; the handled ways to close it are the close
        // and commit views.
        setCanceledOnTouchOutside(false);
        binding.commitText.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);
        binding.addressInfoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, with maxLength 50, pasting text that makes 60 characters keeps the
                // first 50, moves the cursor to the end and shows a toast. The setText call fires
                // this watcher again, but the length is then exactly 50, so it does not loop.
                if (s.length() > maxLength) {
                    binding.addressInfoEdit.setText(s.subSequence(0, maxLength));
                    binding.addressInfoEdit.setSelection(maxLength);
                    CaiToast.showLongMessage(String.format(Locale.getDefault(), "详细信息不能超过%d个字，请修改", maxLength));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.addressInfoEdit.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects only an insertion that is exactly one space or one newline. Pasted text
                // that contains spaces among other characters is accepted as-is, because null
                // keeps the source unchanged.
                if (source.equals(" ") || source.equals("\n")) {
                    return "";
                }
                return null;
            }
        }});
    }

    public void showPoi(NearbyPoiBean.PoiInfosBean poiInfo, String detailAddress) {
        binding.nameText.setText(poiInfo.getName());
        binding.addressText.setText(poiInfo.getAddress());
        // A null or empty detail becomes "", and a longer one is cut to maxLength before display
        // so the watcher's toast is not triggered. The cursor is then placed at the end.
        String address = TextUtils.isEmpty(detailAddress) ? "" : detailAddress;
        if (address.length() > maxLength) {
            address = address.substring(0, maxLength);
        }
        binding.addressInfoEdit.setText(address);
        binding.addressInfoEdit.setSelection(address.length());
    }

    @Override
    protected DialogMapAddressBinding createBinding() {
        // The content view is passed only so the layout parameters resolve; false keeps the view
        // from being attached to it here.
        return DialogMapAddressBinding.inflate(getLayoutInflater(), (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), false);
    }

    public void setCommitListener(OnAddressCommitListener commitListener) {
        this.commitListener = commitListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These are compared against R.id values, so renaming the view IDs in the layout breaks
        // the handling here.
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_commit) {
            Editable editable = binding.addressInfoEdit.getText();
            // Null, empty or whitespace-only input shows a prompt and returns early, which keeps
            // the dialog open.
            if (editable == null || TextUtils.isEmpty(editable.toString().trim())) {
                CaiToast.showLongMessage("请输入详细地址");
                return;
            }
            // The listener is optional; the dialog dismisses after a valid commit even when no
            // listener is set.
            if (commitListener != null) {
                commitListener.onAddressCommit(editable.toString().trim());
            }
            dismiss();
        }
    }

    /**
     * Receives the trimmed, non-empty address at most once per commit click.
     */
    public interface OnAddressCommitListener {
        void onAddressCommit(String address);
    }
}
