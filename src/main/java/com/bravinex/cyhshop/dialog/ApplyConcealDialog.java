/*
 * Shows a modal agreement dialog built from an AgreementBean, with a title, a scrollable body and
 * a checkbox line whose rich text can open H5 pages. It has two panels: the reject button switches
 * to the second panel and the rewatch button switches back to the first. The agree and exit
 * buttons only report to an OnDialogClickListener. The dialog cannot be cancelled and never
 * dismisses itself, so the listener must close it.
 */
package com.bravinex.cyhshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.ui.main.bean.AgreementBean;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.utils.SystemParamUtil;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.core.Cai;

import java.util.HashMap;
import java.util.Map;

public class ApplyConcealDialog extends Dialog {
    private LinearLayout agreeRadioLayout;
    private ImageView radioImage;
    private TextView titleView;
    private TextView messageView;
    private AppCompatTextView sureButton;

    private LinearLayout firstPanel,secondPanel;
    private OnDialogClickListener listener;
    private final Context context;
    /**
     * Not final because onCreate rewrites it before showing it.
     */
    private String content;
    private final String title;//标题
    private final RichTextBean checkText;//复选框文案
    /**
     * Passed unchanged to onConfirm along with the checkbox state.
     */
    private String alertMsg;


    public ApplyConcealDialog(Context context, AgreementBean bean) {
        super(context, R.style.agree_dialog);
        this.context = context;
        this.content = bean.getContent();
        this.title = bean.getTitle();
        this.checkText = bean.getCheckText();
        this.alertMsg = bean.getAlertMsg();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apply_conceal);
        // Both calls block the back key and outside taps, so the only way out is one of the
        // listener callbacks.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        firstPanel = findViewById(R.id.pannel_1);
        secondPanel = findViewById(R.id.pannel_2);
        messageView = findViewById(R.id.tv_msg);
        titleView = findViewById(R.id.tv_title);
        sureButton = findViewById(R.id.tv_agree_sure);
        radioImage = findViewById(R.id.iv_radio_agree);
        agreeRadioLayout = findViewById(R.id.ll_radio_agree);
        // Lets a long body scroll inside the TextView instead of stretching the dialog.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        titleView.setText(title);
        // Turns the two-character text backslash-n into a real line break, so "a\nb" as sent shows
        // as two lines.
        if(!TextUtils.isEmpty(content))
            content = content.replace("\\n", "\n");
        messageView.setText(content);
        // Renders checkText on the agree-line view; its action spans call onAction with the span's
        // type and value.
        SpanUtils.setRichTextWithActions(sureButton, checkText, new SpanUtils.OnActionSpanClick() {
            @Override
            public void onAction(String type, String value, String text) {
                //打开H5链接
                if("h5".equals(type) && !TextUtils.isEmpty(value)){
                    Map<String, Object> params = new HashMap<>();
                    // _nativeContainer=0 is appended to the link's query parameters before the
                    // page is loaded.
                    params.put("_nativeContainer", "0");
                    //拼接url参数
                    String redirectUrl = SystemParamUtil.appendParams(value, params);
                    // The H5 component is looked up at click time, and if none is registered the
                    // tap does nothing.
                    ICaiH5Component caiH5Component = Cai.getComponentByClass(ICaiH5Component.class);
                    if(null != caiH5Component){
                        caiH5Component.loadUrl(redirectUrl);
                    }
                }
            }
        });
        agreeRadioLayout.setOnClickListener(this::toggleAgreeSelected);
        findViewById(R.id.tv_agree).setOnClickListener(this::onSureClick);
        findViewById(R.id.tv_rewatch).setOnClickListener(this::showFirstPanel);
        findViewById(R.id.tv_exit).setOnClickListener(this::onExitClick);
        findViewById(R.id.tv_reject).setOnClickListener(this::showSecondPanel);
    }

    /**
     * The selected state of radioImage is the only record of agreement; onSureClick reads it.
     */
    private void toggleAgreeSelected(View v) {
        radioImage.setSelected(!radioImage.isSelected());
    }

    private void onSureClick(View v){
        if(null != listener){
            // Reports agreement even when the box is unticked (isAgree false) and leaves the
            // dialog open.
            listener.onConfirm(radioImage.isSelected(), alertMsg);
        }
    }

    private void showFirstPanel(View v){
        firstPanel.setVisibility(View.VISIBLE);
        secondPanel.setVisibility(View.GONE);
    }

    private void onExitClick(View v){
        if(null != listener){
            listener.onCancel();
        }
    }

    /**
     * The reject button only swaps panels and sends no callback; exit or agree on the shown panel
     * ends the flow.
     */
    private void showSecondPanel(View v){
        firstPanel.setVisibility(View.GONE);
        secondPanel.setVisibility(View.VISIBLE);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener){
        this.listener = listener;
    }

    public interface OnDialogClickListener{
        void onConfirm(boolean isAgree, String msg);

        void onCancel();
    }
}
