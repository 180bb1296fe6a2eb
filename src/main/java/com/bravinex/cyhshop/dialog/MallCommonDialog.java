/*
 * Shows a centered dialog with a title, a message and up to two buttons, whose texts, visibility
 * and boldness are fixed when it is built. Callers fill a Builder, and build copies every setting
 * into a new dialog through the private constructor, so the Builder is the only way to create one.
 * initViews writes the copied values into the generated view binding and wires both buttons. Each
 * button closes the dialog and then calls the matching method of the optional listener. The
 * overrides below supply the binding, gravity and animation to the base class.
 */
package com.bravinex.cyhshop.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravinex.cyhshop.databinding.CommonDialogBinding;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.ui.common.CaiVDialog;
import com.bravinex.mobile.caicommonkit.ui.view.FakeBoldSpan;

public class MallCommonDialog extends CaiVDialog<CommonDialogBinding> {

    /**
     * May be null; the buttons still close the dialog, only the callback is skipped.
     */
    private OnButtonClickListener listener;
    private String title, message, cancelText, confirmText;
    /**
     * Builder defaults are false for both bold flags and true for both show flags; a hidden button
     * is set to GONE, so it takes no space in the layout.
     */
    private boolean cancelBold, confirmBold, showCancel, showConfirm;

    @Override
    protected Anim getAnimation() {
        return Anim.FROM_CENTER_IOS;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.contentText.setText(message);
        binding.contentText.setText(message);
        // The title is always drawn with a fake-bold span; a null or empty title becomes an empty
        // string, so the span never gets null text.
        CaiSpanUtils.with(binding.titleText)
                .append(TextUtils.isEmpty(title) ? "" : title)
                .setSpans(new FakeBoldSpan())
                .create();
        binding.cancelText.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        binding.sureText.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
        binding.sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the listener is called after the dialog has
                // been asked to close.
                MallCommonDialog.this.dismiss();
                if (listener != null) {
                    listener.onSureClick();
                }
            }
        });
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallCommonDialog.this.dismiss();
                if (listener != null) {
                    listener.onCancelClick();
                }
            }
        });
        // The confirm label is built as a span and is bold only when confirmBold is set; for
        // example, a null label with confirmBold true gives empty, bold text. The cancel label
        // below follows the same steps.
        CaiSpanUtils sure = CaiSpanUtils.with(binding.sureText);
        sure.append(TextUtils.isEmpty(confirmText) ? "" : confirmText);
        if (confirmBold) {
            sure.setSpans(new FakeBoldSpan());
        }
        sure.create();
        CaiSpanUtils cancel = CaiSpanUtils.with(binding.cancelText);
        cancel.append(TextUtils.isEmpty(cancelText) ? "" : cancelText);
        if (cancelBold) {
            cancel.setSpans(new FakeBoldSpan());
        }
        cancel.create();
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected CommonDialogBinding createBinding() {
        // Passing the content view as parent lets the root's layout parameters be read, while
        // false keeps the view from being attached here.
        return CommonDialogBinding.inflate(getLayoutInflater(),
                (ViewGroup) (getWindow().getDecorView().findViewById(android.R.id.content)), false);
    }


    /**
     * Collects the dialog settings; the strings stay null and the listener stays unset unless
     * their setters are called, and every setter returns this so calls can be chained.
     */
    public static final class Builder {

        private String title;
        private String message;
        private String cancelText;
        private String confirmText;
        private boolean cancelBold;
        private boolean confirmBold;
        private boolean showCancel = true;
        private boolean showConfirm = true;
        private OnButtonClickListener listener;

        public Builder() {
        }

        /**
         * Can be called more than once; each call makes a separate dialog holding the settings at
         * that moment.
         */
        public MallCommonDialog build(Context context) {
            return new MallCommonDialog(context, this);
        }

        public Builder setListener(OnButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelBold(boolean cancelBold) {
            this.cancelBold = cancelBold;
            return this;
        }

        public Builder setConfirmBold(boolean confirmBold) {
            this.confirmBold = confirmBold;
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public Builder setShowConfirm(boolean showConfirm) {
            this.showConfirm = showConfirm;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

    }


    /**
     * Copies each setting into the dialog's own fields, so changes made to the builder after build
     * do not reach this dialog.
     */
    private MallCommonDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.title = builder.title;
        this.message = builder.message;
        this.cancelText = builder.cancelText;
        this.confirmText = builder.confirmText;
        this.cancelBold = builder.cancelBold;
        this.confirmBold = builder.confirmBold;
        this.showCancel = builder.showCancel;
        this.showConfirm = builder.showConfirm;
        this.listener = builder.listener;
    }

    /**
     * onSureClick follows the confirm button and onCancelClick follows the cancel button, each
     * after the dismiss call.
     */
    public interface OnButtonClickListener {
        void onSureClick();

        void onCancelClick();
    }

}
