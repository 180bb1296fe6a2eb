/*
 * Lets the user add a contact person for the current store, or edit and delete an existing one,
 * depending on an int type in the launching intent. The intent's extras are read into fields. In
 * edit mode the screen asks the presenter to load the existing record, and the presenter's
 * callbacks fill the form or close the screen. Saving checks the name and phone fields locally
 * before building an AddMinePersonRequest. That request carries the store code for a new entry and
 * the person id for an edit.
 */
package com.bravinex.cyhshop.ui.user.updateReceiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.ui.user.bean.AddMinePersonRequest;
import com.bravinex.cyhshop.ui.user.bean.ReceiverBean;
import com.bravinex.cyhshop.ui.user.bean.ShopPersonRequest;
import com.bravinex.cyhshop.ui.user.updateReceiver.di.DaggerUpdateReceiverComponent;
import com.bravinex.cyhshop.ui.user.updateReceiver.di.UpdateReceiverModule;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;

/**
 * The activity is itself the view that its presenter calls back.
 */
public class UpdateReceiverActivity extends YCBaseActivity<UpdateReceiverContract.IVIew, UpdateReceiverPresentImpl> implements UpdateReceiverContract.IVIew {
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_IS_PRODUCT_PAY = "isProductPay";
    private static final String EXTRA_SHOP_PERSON_ID = "shopPersonId";
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.edit_user_name)
    EditText edit_user_name;
    @BindView(R.id.edit_user_phone)
    EditText edit_user_phone;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    /**
     * Type 1 builds an add request and type 2 an update request when the confirm button is
     * pressed. The value comes from EXTRA_TYPE, which defaults to 1.
     */
    private int type = 1;//1:新增  2：编辑
    /**
     * Mirrors the selected state of iv_default and is sent as ifDefault on save. showReceiver and
     * the iv_default click keep the two in step.
     */
    private boolean isDefault = false;
    /**
     * Set only in edit mode; it identifies the record to load, update or delete.
     */
    private String shopPersonId;
    /**
     * When true, the delete button is hidden even in edit mode.
     */
    private boolean isProductPay;

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Each of the three result callbacks closes the screen only when the presenter reports
     * success. On false the form stays open for another try.
     */
    @Override
    public void onUpdateSuccess(boolean isSuccess) {
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void onSaveSuccess(boolean isSuccess) {
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void onDeleteSuccess(boolean isSuccess) {
        if (isSuccess) {
            finish();
        }
    }

    /**
     * Fills the form from a loaded record and syncs both the checkbox view and isDefault, so a
     * later save sends the loaded default state unchanged.
     */
    @Override
    public void showReceiver(ReceiverBean receiverBean) {
        edit_user_name.setText(receiverBean.getLinkmanName());
        edit_user_phone.setText(receiverBean.getMobile());
        if (receiverBean.getIfDefault()) {
            iv_default.setSelected(true);
            isDefault = true;
        } else {
            isDefault = false;
            iv_default.setSelected(false);
        }
    }

    @Override
    public void onDataError(CaiException error) {
        CaiToast.showShortMessage(error.getMessage());
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_update_receiver;
    }

    @Override
    protected void initView() {
        // Builds the Dagger component from the app-wide component and this screen's module, then
        // injects into the activity.
        DaggerUpdateReceiverComponent.builder()
                .appComponent(YCAppContext.getInstance().getAppComponent())
                .updateReceiverModule(new UpdateReceiverModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // In edit mode the id from the intent is wrapped in a ShopPersonRequest and the record is
        // requested; the loaded record arrives through showReceiver.
        if (type == 2) {
            shopPersonId = getIntent().getStringExtra(EXTRA_SHOP_PERSON_ID);
            ShopPersonRequest shopPersonRequest = new ShopPersonRequest();
            shopPersonRequest.setId(shopPersonId);
            presenter.loadReceiver(shopPersonRequest);
        }
        // Delete is hidden for new entries, which have no id, and for the product-pay case.
        if (type == 1 || isProductPay) {
            tv_delete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        // The mode and product-pay flag are read from the intent here, and the title text follows
        // the mode.
        type = getIntent().getIntExtra(EXTRA_TYPE, 1);
        isProductPay = getIntent().getBooleanExtra(EXTRA_IS_PRODUCT_PAY, false);
        if (type == 1) {
            tv_back.setText("人员信息新增");
        } else {
            tv_back.setText("人员信息编辑");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press sets RESULT_OK with an empty intent before closing, so a caller waiting for
        // a result receives RESULT_OK on back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestError(CaiException error) {
        CaiToast.showShortMessage(error.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_sure, R.id.tv_delete, R.id.ll_back, R.id.iv_default})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_sure:
                // Both fields must be non-empty, which also guarantees that charAt(0) below has a
                // character to read.
                if (!TextUtils.isEmpty(edit_user_name.getText().toString()) && !TextUtils.isEmpty(edit_user_phone.getText().toString())) {
                    // A phone passes only if it starts with "1" and is exactly 11 characters long.
                    // For example, "13812345678" passes, "23812345678" fails on the first digit
                    // and "1381234567" fails on length. Other characters are not checked.
                    if (("" + edit_user_phone.getText().toString().charAt(0)).equals("1") && edit_user_phone.getText().toString().length() == 11) {
                        if (type == 1) {
                            AddMinePersonRequest addMinePersonRequest = new AddMinePersonRequest();
                            addMinePersonRequest.setLinkmanName(edit_user_name.getText().toString());
                            addMinePersonRequest.setMobile(edit_user_phone.getText().toString());
                            // A new entry is tied to the current store through
                            // UserUtils.getStoreCode(), while an edit names the existing person by
                            // shopPersonId instead.
                            addMinePersonRequest.setShopId(UserUtils.getStoreCode());
                            addMinePersonRequest.setIfDefault(isDefault);
                            presenter.addReceiver(addMinePersonRequest);
                        } else if (type == 2) {
                            AddMinePersonRequest addMinePersonRequest = new AddMinePersonRequest();
                            addMinePersonRequest.setLinkmanName(edit_user_name.getText().toString());
                            addMinePersonRequest.setMobile(edit_user_phone.getText().toString());
                            addMinePersonRequest.setIfDefault(isDefault);
                            addMinePersonRequest.setShopPersonId(shopPersonId);
                            presenter.updateReceiver(addMinePersonRequest);
                        }
                    } else {
                        CaiToast.showShortMessage("请输入正确的手机号");
                    }
                } else {
                    CaiToast.showShortMessage("用户信息不能为空");
                }
                break;
            case R.id.tv_delete:
                // Deletes the record named by shopPersonId. The button is hidden in add mode,
                // where there is no id to send.
                ShopPersonRequest request = new ShopPersonRequest();
                request.setId(shopPersonId);
                presenter.deleteReceiver(request);
                break;
            case R.id.iv_default:
                // Toggles the default marker and keeps isDefault equal to its selected state.
                if (iv_default.isSelected()) {
                    iv_default.setSelected(false);
                    isDefault = false;
                } else {
                    isDefault = true;
                    iv_default.setSelected(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * To add a person, pass type 1 with no id. To edit, pass type 2 with the person's id. The
     * library helper may adjust the intent's flags for the given context before it is returned.
     */
    public static Intent newIntent(Context context, String shopPersonId, int type, boolean isProductPay) {
        Intent intent = new Intent(context, UpdateReceiverActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_IS_PRODUCT_PAY, isProductPay);
        intent.putExtra(EXTRA_SHOP_PERSON_ID, shopPersonId);
        CaiActivityUtils.addNewTaskFlagIfNoActivity(intent, context);
        return intent;
    }

    /**
     * Starts the screen from any context through newIntent.
     */
    public static void start(Context context, String shopPersonId, int type, boolean isProductPay) {
        context.startActivity(newIntent(context, shopPersonId, type, isProductPay));
    }
}
