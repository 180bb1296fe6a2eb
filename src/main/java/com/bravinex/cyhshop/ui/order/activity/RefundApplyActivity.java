/*
 * Screen for filing a refund on items chosen earlier. It receives a GetRefundMoneyRequest through
 * start() and asks the presenter for the refund amount and causes, which come back in
 * showRefundMoney. Photos taken with the camera or chosen from the album go through FilePicker to
 * the presenter's upload, and each URL returned in onPhotoUploaded is appended to the horizontal
 * photo list. On commit, submitRefund validates the cause, description and photos, then builds an
 * UploadRefundDataRequest. onRefundSubmitted shows a toast, posts an EventBus event on success,
 * and finishes in either case. causeList, returnCause and selectedCauseIndex are shared between
 * showRefundMoney and the cause picker.
 */
package com.bravinex.cyhshop.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.bean.UploadPhotoBean;
import com.bravinex.cyhshop.databinding.AcOrderRefundApplyBinding;
import com.bravinex.cyhshop.picker.FilePicker;
import com.bravinex.cyhshop.ui.buy.bean.PrePayBean;
import com.bravinex.cyhshop.ui.order.adapter.RefundPhotoAdapter;
import com.bravinex.cyhshop.ui.order.bean.GetRefundMoneyRequest;
import com.bravinex.cyhshop.ui.order.bean.RefundCauseBean;
import com.bravinex.cyhshop.ui.order.bean.RefundOrderMoneyBean;
import com.bravinex.cyhshop.ui.order.bean.UploadRefundDataRequest;
import com.bravinex.cyhshop.ui.order.dialog.PhotoSelectDialog;
import com.bravinex.cyhshop.ui.order.mvp.RefundApplyContract;
import com.bravinex.cyhshop.ui.order.mvp.RefundApplyPresentImpl;
import com.bravinex.cyhshop.utils.PermissionDialogUtil;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

@Deprecated
@CaiLogPage(name = "refundApply")
public class RefundApplyActivity extends CaiVActivity<AcOrderRefundApplyBinding, RefundApplyPresentImpl>
    implements RefundApplyContract.View, View.OnClickListener{

    /**
     * Extra key that start() writes and initData reads back as the parcelable request.
     */
    private static final String EXTRA_REQUEST = "request";

    /**
     * Checked against getData().size() when the header view is tapped.
     */
    private static final int MAX_PHOTO_COUNT = 3;

    /**
     * Its data list holds the uploaded image URLs; submitRefund sends that same list as the photos
     * payload.
     */
    private RefundPhotoAdapter photoAdapter;

    /**
     * Stays null until showRefundMoney runs; while it is null or empty, showCausePicker reloads
     * instead of opening.
     */
    private List<RefundCauseBean> causeList;

    /**
     * Created on the first header tap and reused on later taps.
     */
    private PhotoSelectDialog photoSelectDialog;

    /**
     * Holds the order id and picked items; it is used for loading the amount, for retrying when
     * causes are missing, and for building the submit body.
     */
    private GetRefundMoneyRequest request;

    /**
     * Tapped to add a photo; onClick matches it by reference before switching on view ids.
     */
    private View headerView;

    /**
     * Preselects the picker and starts at 0 to match the first cause that showRefundMoney applies.
     */
    private int selectedCauseIndex = 0;

    /**
     * Denominator of the counter; if the resource were 200, typing 12 characters would show
     * 12/200.
     */
    private int maxDescLength;

    private FilePicker filePicker;

    /**
     * Value of the chosen cause sent with the submit; it stays null until causes load.
     */
    private String returnCause;


    /**
     * Refreshes the counter on every edit but does not itself cap the input length.
     */
    private final TextWatcher descWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.tvEditTextLimit.setText(String.format(Locale.getDefault(), "%d/%d", s.length(), maxDescLength));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected RefundApplyPresentImpl createPresenter() {
        return new RefundApplyPresentImpl();
    }

    @Override
    protected AcOrderRefundApplyBinding createBinding() {
        return AcOrderRefundApplyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // A successfully picked file's path goes to the presenter's upload, whose result arrives
        // in onPhotoUploaded.
        filePicker=FilePicker.createForActivity(this, false, false, new FilePicker.FileCallback() {
            @Override
            public void onSuccess(int requestCode, @NonNull File file) {
                if (file == null) return;
                presenter.uploadPhoto(file.getAbsolutePath());
            }

            @Override
            public void onError(int requestCode, int errorCode, @NonNull String errorMessage) {
                // error code -1 is not shown to the user
                if (errorCode != -1) {
                    CaiToast.showShortMessage(errorMessage);
                }
            }
        });
        filePicker.setUseCacheDir(false);
        // The result arrives through showRefundMoney.
        presenter.loadRefundMoney(request);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read before the counter is first set at 213, so the initial text has the right limit.
        maxDescLength = getResources().getInteger(R.integer.max_refund_desc);

        request = getIntent().getParcelableExtra(EXTRA_REQUEST);

        binding.clHeader.back.setOnClickListener(this::onBackClick);
        binding.clHeader.title.setText("\u7533\u8bf7\u552e\u540e");
        binding.etRefundInstruction.addTextChangedListener(descWatcher);
        binding.tvEditTextLimit.setText(String.format(Locale.getDefault(),
            "%d/%d", 0, maxDescLength));

        binding.rvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPhoto.setHasFixedSize(true);

        photoAdapter = new RefundPhotoAdapter(new ArrayList<>());

        // Inflated with rvPhoto only for layout params and not attached, so that the adapter owns
        // it.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_order_refund_photo_header, binding.rvPhoto, false);
        // Horizontal orientation matches the list's horizontal layout manager.
        photoAdapter.addHeaderView(headerView, -1, LinearLayout.HORIZONTAL);

        binding.rvPhoto.setAdapter(photoAdapter);

        // Shares the activity listener; onClick tells it apart by identity.
        headerView.setOnClickListener(this);
        binding.tvCause.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
    }

    @Override
    public void showRefundMoney(RefundOrderMoneyBean refundOrderMoneyBean, List<RefundCauseBean> causeBeans) {
        String totalPrice = refundOrderMoneyBean.getTotalPrice();
        // Prefixes only non-empty amounts that lack the prefix character, so a repeated call never
        // doubles it; the bean itself is changed.
        if(!TextUtils.isEmpty(totalPrice)&&!totalPrice.startsWith("\u00a5"))
            refundOrderMoneyBean.setTotalPrice("\u00a5"+totalPrice);
        binding.tvPrice.setText(refundOrderMoneyBean.getTotalPrice());
        PrePayBean.DebtInfo debtInfo = refundOrderMoneyBean.getDebtInfo();
        // The offset row is hidden when there is no debt info or its show flag is off.
        if (debtInfo == null || !debtInfo.isShowDebtInfo()) {
            binding.clRefundOffsetPrice.setVisibility(View.GONE);
        } else {
            binding.clRefundOffsetPrice.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(debtInfo.getDebtAmount())&&!debtInfo.getDebtAmount().startsWith("\u00a5")){
                debtInfo.setDebtAmount("\u00a5"+debtInfo.getDebtAmount());
            }
            binding.tvRefundOffsetPrice.setText(debtInfo.getDebtAmount());
            binding.tvOffsetPriceTip.setText(debtInfo.getDeductionTip());
        }

        causeList = causeBeans;
        // The first cause is preselected, so a user who never opens the picker still passes the
        // cause check; an empty list leaves the label and returnCause unchanged.
        if (!causeBeans.isEmpty()) {
            RefundCauseBean bean = causeBeans.get(0);
            returnCause = bean.getValue();
            binding.tvCause.setText(bean.getLabel());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == headerView) {
            // With 2 photos the dialog opens; with 3 the limit toast shows instead.
            if (photoAdapter.getData().size() < MAX_PHOTO_COUNT) {
                showPhotoSelectDialog();
            } else {
                CaiToast.showShortMessage("\u9700\u8981\u4e0a\u4f20\u7684\u56fe\u7247\u5df2\u8fbe\u4e0a\u9650");
            }
        } else {
            switch (v.getId()) {
                case R.id.tv_cause:
                    showCausePicker();
                    break;

                case R.id.tv_commit:
                    submitRefund();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPhotoUploaded(UploadPhotoBean imageBean) {
        // Each successful upload appends exactly one URL.
        photoAdapter.addData(imageBean.getImgUrl());
    }

    @Override
    public void onRefundSubmitted(boolean success) {
        if (success) {
            CaiToast.showShortMessage("\u7533\u8bf7\u9000\u6b3e\u6210\u529f");
            // Posted only on success, for any subscriber to this event constant.
            EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80127));
        } else
            CaiToast.showShortMessage("\u7533\u8bf7\u9000\u6b3e\u5931\u8d25");
        // Runs after both outcomes, so a failed submit also closes the screen.
        finish();
    }

    /**
     * The checks run in order and the first failure shows its toast and returns, so at most one
     * message appears per tap.
     */
    private void submitRefund() {

        // Tests the displayed label, not returnCause.
        if(TextUtils.isEmpty(binding.tvCause.getText().toString())){
            CaiToast.showShortMessage("\u8bf7\u9009\u62e9\u552e\u540e\u539f\u56e0");
            return;
        }
        Editable desc = binding.etRefundInstruction.getText();
        if(desc==null||TextUtils.isEmpty(desc.toString())){
            CaiToast.showShortMessage("\u8bf7\u586b\u5199\u9000\u6b3e\u8bf4\u660e");
            return;
        }
        // Rejects descriptions of 1 or 2 characters; exactly 3 passes.
        if (desc.length() < 3) {
            CaiToast.showShortMessage("\u8bf7\u5b8c\u5584\u9000\u6b3e\u8bf4\u660e\uff08>3 \u4e2a\u5b57\u7b26\uff09");
            return;
        }
        if (photoAdapter.getData().isEmpty()) {
            CaiToast.showShortMessage("\u8bf7\u63d0\u4f9b\u7533\u8bf7\u9000\u6b3e\u56fe\u7247");
            return;
        }

        List<UploadRefundDataRequest.Items> items = new ArrayList<>();
        // Copies each picked item's skuId and num unchanged into the upload items.
        for (GetRefundMoneyRequest.Items pickedItem : request.getItems()) {
            UploadRefundDataRequest.Items refundItem = new UploadRefundDataRequest.Items();
            refundItem.setSkuId(pickedItem.getSkuId());
            refundItem.setNum(pickedItem.getNum());
            items.add(refundItem);
        }

        UploadRefundDataRequest body = new UploadRefundDataRequest();
        body.setOrderId(request.getOrderId());
        body.setItems(items);
        // Sends the adapter's list of uploaded image URLs.
        body.setPhotos(photoAdapter.getData());
        body.setReturnCause(returnCause);
        body.setDescription(binding.etRefundInstruction.getText().toString());
        presenter.submitRefund(body);
    }

    private void onBackClick(View v) {
        finish();
    }


    /**
     * Both choices feed the same FileCallback, so a camera photo and an album image follow the
     * same upload path.
     */
    private void showPhotoSelectDialog() {
        if (photoSelectDialog == null) {
            photoSelectDialog = new PhotoSelectDialog(this);
            photoSelectDialog.setListener(new PhotoSelectDialog.OnItemClickListener() {
                @Override
                public void onTakePhoto() {
                    // The camera path goes through the permission dialog, which receives
                    // filePicker.
                    PermissionDialogUtil.showCameraStoragePermissionDialog(RefundApplyActivity.this, filePicker);
                }

                @Override
                public void onAlbum() {
                    filePicker.pickImage();
                }
            });
        }
        photoSelectDialog.show();
    }


    private void showCausePicker() {
        // With no causes loaded, it requests them again and returns; the user has to tap again
        // after showRefundMoney arrives.
        if (causeList == null || causeList.isEmpty()) {
            presenter.loadRefundMoney(request);
            return;
        }

        // The labels run parallel to causeList, so one index selects both.
        final List<String> labels = new ArrayList<>();
        for (RefundCauseBean bean : causeList) {
            labels.add(bean.getLabel());
        }

        OptionsPickerView pickerView = new OptionsPickerBuilder(
            this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Choosing the third label gives options1 = 2, which sets labels[2] as the text
                // and causeList[2]'s value, and preselects index 2 next time.
                binding.tvCause.setText(labels.get(options1));
                returnCause=causeList.get(options1).getValue();
                selectedCauseIndex = options1;
            }
        }).setSelectOptions(selectedCauseIndex).setOutSideCancelable(false).build();
        pickerView.setPicker(labels);
        pickerView.setTitleText("\u9000\u6b3e\u539f\u56e0");
        pickerView.show();
    }

    /**
     * Entry point; the request goes in as a parcelable extra that initData reads back.
     */
    public static void start(Context context, GetRefundMoneyRequest request) {
        Intent intent = new Intent(context, RefundApplyActivity.class);
        intent.putExtra(EXTRA_REQUEST, request);
        CaiActivityUtils.startIntent(context, intent);
    }

}
