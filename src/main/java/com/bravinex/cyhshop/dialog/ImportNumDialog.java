/*
 * Shows a number field prefilled with a starting quantity, plus cancel and sure texts. The
 * constructor stores the title, hint and number. onCreate inflates the layout and fills it. Sure
 * passes the trimmed text to an optional OnNumConfirmListener as a string, so the listener must
 * parse it itself. A listener set after the dialog is shown still receives the result, because it
 * is read at click time.
 */
package com.bravinex.cyhshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.databinding.DialogImportNumBinding;

/**
 * Quantity input dialog: a title, a number field prefilled with the current quantity, cancel and
 * sure. Sure hands the typed text to the listener and closes; an empty field keeps it open.
 */
public class ImportNumDialog extends Dialog {

    private final String title;
    private final String hint;
    /**
     * Prefilled as text, so 0 shows "0" rather than an empty field. The hint therefore appears
     * only after the user clears the field.
     */
    private final int num;
    private OnNumConfirmListener listener;

    public ImportNumDialog(Context context, String title, String hint, int num) {
        super(context, R.style.sign_dialog);
        this.title = title;
        this.hint = hint;
        this.num = num;
    }

    public void setOnNumConfirmListener(OnNumConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogImportNumBinding binding = DialogImportNumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleText.setText(title);
        binding.alertEdit.setHint(hint);
        binding.alertEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.alertEdit.setText(String.valueOf(num));
        // Puts the cursor after the prefilled digits, for example at position 2 for num 12, so
        // typing appends instead of inserting at the start.
        binding.alertEdit.setSelection(binding.alertEdit.getText().length());
        binding.cancelText.setOnClickListener(v -> dismiss());
        binding.sureText.setOnClickListener(v -> {
            String input = binding.alertEdit.getText().toString().trim();
            // A blank or all-space entry does nothing: the dialog stays open and no callback
            // fires.
            if (TextUtils.isEmpty(input)) {
                return;
            }
            // The dialog is dismissed before the listener runs, so the listener may open another
            // dialog or change the screen without this one still showing.
            dismiss();
            if (listener != null) {
                listener.onConfirm(input);
            }
        });
    }

    public interface OnNumConfirmListener {
        void onConfirm(String num);
    }
}
