/*
 * Shows the shop's receiver list in a pull-to-refresh RecyclerView, in one of two modes chosen by
 * the isProductPay extra. In pick mode, tapping a row marks it selected and finish() returns it as
 * the "receiver" extra. Otherwise rows offer set-default, delete after a confirm dialog, and edit.
 * Each change ends in loadReceivers(), which asks the presenter to fetch again and leads back to
 * showReceivers. This covers a set default, a delete, or a return from UpdateReceiverActivity
 * under REQUEST_CODE_21.
 */
package com.bravinex.cyhshop.ui.user.receiver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.lisenter.OnItemClickListener;
import com.bravinex.baselib.views.pagestatus.BaseLoadingLayout;
import com.bravinex.baselib.views.pagestatus.DefaultLoadingLayout;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.constant.IntentConstant;
import com.bravinex.cyhshop.dialog.SureAndCancelDialog;
import com.bravinex.cyhshop.ui.user.adapter.ReceiverListAdapter;
import com.bravinex.cyhshop.ui.user.bean.ReceiverBean;
import com.bravinex.cyhshop.ui.user.bean.ShopPersonRequest;
import com.bravinex.cyhshop.ui.user.receiver.di.DaggerReceiverListComponent;
import com.bravinex.cyhshop.ui.user.receiver.di.ReceiverListModule;
import com.bravinex.cyhshop.ui.user.updateReceiver.UpdateReceiverActivity;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through ARouter by the path /user/receiverList as well as through start/createIntent.
 */
@CaiLogPage(name = "receiverList")
@Route(path = "/user/receiverList")
public class ReceiverListActivity extends YCBaseActivity<ReceiverListContract.IVIew,ReceiverListPresentImpl> implements ReceiverListContract.IVIew {

    @BindView(R.id.recy_address)
    RecyclerView recy_address;
    @BindView(R.id.ll_head)
    RelativeLayout ll_head;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;





    private ReceiverListAdapter adapter;
    /**
     * This same list instance is handed to the adapter, so it is mutated in place with
     * clear/addAll and never reassigned.
     */
    private List<ReceiverBean> receiverList = new ArrayList<>();
    /**
     * True when the screen is opened to pick a receiver for a payment. It decides which row
     * listeners are attached and whether finish() returns a result.
     */
    private boolean isProductPay;
    /**
     * Id of the receiver to pre-mark as selected; null when the intent carries no such extra, in
     * which case no row is pre-selected.
     */
    private String shopPersonId;

    /**
     * Null until initListeners wraps sm_content; onStatusChanged and showReceivers use it, so they
     * must not run before that.
     */
    DefaultLoadingLayout loadingLayout;

    /**
     * Both keys are used by createIntent to write the extras and by initListeners to read them, so
     * renaming one side alone loses the value.
     */
    private static final String EXTRA_SHOP_PERSON_ID = "shopPersonId";
    private static final String EXTRA_IS_PRODUCT_PAY = "isProductPay";

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_receiver_list;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initListeners() {
        tv_back.setText("收货人信息");
        ll_head.setBackgroundColor(CaiColorUtils.getColor(R.color.color_F5F5F5));
        setStatusBarColorRes(R.color.color_F5F5F5);

        isProductPay = getIntent().getBooleanExtra(EXTRA_IS_PRODUCT_PAY,false);
        shopPersonId = getIntent().getStringExtra(EXTRA_SHOP_PERSON_ID);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recy_address.setLayoutManager(mLinearLayoutManager);
        loadingLayout = BaseLoadingLayout.wrap(this,sm_content);
        View.OnClickListener retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry passes true to setVisible while pull-to-refresh passes false; otherwise
                // the two paths make the same loadReceiverList call.
                presenter.setVisible(true);
                presenter.loadReceiverList();
            }
        };
        loadingLayout.setErrorClickListener(retryListener);
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.setVisible(false);
                presenter.loadReceiverList();
            }
        });
        // Only pull-down refresh is enabled, because loadReceiverList takes no paging arguments.
        sm_content.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        loadReceivers();
    }

    public static Intent createIntent(Context context,String shopPersonId,boolean isProductPay) {
        Intent intent = new Intent(context,ReceiverListActivity.class);
        intent.putExtra(EXTRA_IS_PRODUCT_PAY,isProductPay);
        intent.putExtra(EXTRA_SHOP_PERSON_ID,shopPersonId);
        CaiActivityUtils.addNewTaskFlagIfNoActivity(intent,context);
        return intent;
    }

    public static void start(Context context,String shopPersonId,boolean isProductPay) {
        context.startActivity(createIntent(context,shopPersonId,isProductPay));
    }

    @Override
    protected void initView() {
        // Injection sets presenter, which the listeners and loadReceivers all call, so it has to
        // happen before any of them fire.
        DaggerReceiverListComponent.builder().appComponent(YCAppContext.getInstance().getAppComponent()).receiverListModule(new ReceiverListModule()).build().inject(this);
    }

    @OnClick({R.id.ll_back,R.id.tv_bottom})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_bottom:
                // Add mode opens UpdateReceiverActivity with an empty id and 1, and the result
                // under REQUEST_CODE_21 triggers a reload in onActivityResult.
                this.startActivityForResult(UpdateReceiverActivity.newIntent(ReceiverListActivity.this,"",1,isProductPay),IntentConstant.REQUEST_CODE_21);
                break;
        }
    }


    public void loadReceivers() {
       presenter.loadReceiverList();
    }


    @Override
    public void onRequestError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void onDataError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void onComplete() {
        // Ends the pull-to-refresh animation after a 1000 ms delay.
        sm_content.finishRefresh(1000);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onStatusChanged(int status) {
        // Switches to the empty page with an "add receiver" button and hides the bottom add
        // button, since the empty page offers its own.
        loadingLayout.setEmptyImage(getResources().getDrawable(R.mipmap.ic_mine_address_default));
        loadingLayout.showEmpty();
        tv_bottom.setVisibility(View.GONE);
        loadingLayout.setEmptyButton(true,"添加收货人",false);
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReceiverListActivity.this.startActivityForResult(UpdateReceiverActivity.newIntent(ReceiverListActivity.this,"",1,isProductPay),IntentConstant.REQUEST_CODE_21);
            }
        });
        // adapter is null until the first showReceivers, so before then there are no rendered rows
        // to clear.
        if(adapter != null){
            receiverList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finish() {
        // when picking for a payment, hand the selected receiver back
        if(isProductPay && receiverList != null) {
            Intent intent = new Intent();
            // The first selected row wins; a row tap always leaves exactly one row selected.
            for (ReceiverBean bean : receiverList) {
                if(bean.isSelected()) {
                    intent.putExtra("receiver",bean);
                    break;
                }
            }
            setResult(RESULT_OK,intent);
        }

        super.finish();
    }

    private void setDefaultReceiver(int position) {
        // Tapping the receiver that is already default sends no request.
        if(receiverList.get(position).getIfDefault()){return;}
        presenter.setVisible(true);
        presenter.setDefaultReceiver(receiverList.get(position).getShopPersonId());
    }

    private void deleteReceiver(int position) {
        // position indexes receiverList, which matches the adapter's rows because both share the
        // same list.
        presenter.setVisible(true);
        ShopPersonRequest request = new ShopPersonRequest();
        request.setId(receiverList.get(position).getShopPersonId());
        presenter.deleteReceiver(request);
    }

    @Override
    public void onSetDefaultSuccess(Boolean data) {
        // Reloads only when data is true; false leaves the shown list unchanged.
        if (data) {
            loadReceivers();
        }

    }

    @Override
    public void onDeleteSuccess(Boolean data) {
        if (data) {
            CaiToast.showShortMessage("删除地址成功");
            loadReceivers();
        }
    }




    @Override
    public void onAddressUpdated(boolean success) {
        if(success) {
            loadReceivers();
        }
    }

    @Override
    public void showReceivers(List<ReceiverBean> data) {
        loadingLayout.showContent();
        tv_bottom.setVisibility(View.VISIBLE);

        // Refilled in place so the adapter, which holds this same list, sees the new rows after
        // notifyDataSetChanged.
        receiverList.clear();
        receiverList.addAll(data);

        for (ReceiverBean receiverBean : receiverList) {
            // Pre-selects rows whose id equals the id passed in; with a null shopPersonId extra,
            // no row matches.
            if(receiverBean.getShopPersonId().equals(shopPersonId)) {
                receiverBean.setSelected(true);
            }
        }

        // Listeners are attached once, with the first adapter, and later loads only notify. The
        // listeners read receiverList by position at click time, so they always see the current
        // rows.
        if (adapter == null) {
            adapter = new ReceiverListAdapter(receiverList,isProductPay);
            recy_address.setAdapter(adapter);

            if(isProductPay) {
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Example: tapping position 1 of three rows leaves only row 1 selected,
                        // then finish() returns that row.
                        for (int i=0;i<receiverList.size();i++) {
                            receiverList.get(i).setSelected(i==position);
                        }
                        finish();


                    }
                });
            } else {
                adapter.setOnSetDefaultClickListener(new ReceiverListAdapter.OnSetDefaultClickListener() {
                    @Override
                    public void onSetDefaultClick(View v, int position) {

                        setDefaultReceiver(position);

                    }
                });

                adapter.setOnDeleteClickListener(new ReceiverListAdapter.OnDeleteClickListener() {
                    @Override
                    public void onDeleteClick(View v, int position) {

                        // Deletion happens only when OK is pressed in this confirm dialog.
                        SureAndCancelDialog dialog =  new SureAndCancelDialog(ReceiverListActivity.this,"","确定删除该地址吗？");
                        dialog.setOnOkClickListener(new SureAndCancelDialog.OnOkClickLisenter() {
                            @Override
                            public void onOkClick() {
                                deleteReceiver(position);


                            }
                        });
                        dialog.show();
                    }
                });
            }

            adapter.setOnEditItemClickListener(new ReceiverListAdapter.OnEditItemClickListener() {
                @Override
                public void onEditItemClick(View v, int position) {
                    // Edit passes the row's shopPersonId with 2, unlike add, which passes an empty
                    // id with 1.
                    ReceiverListActivity.this.startActivityForResult(UpdateReceiverActivity.newIntent(ReceiverListActivity.this,receiverList.get(position).getShopPersonId(),2,isProductPay),IntentConstant.REQUEST_CODE_21);

                }
            });
        }else{
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code for this request, a cancel included.
        if(requestCode == IntentConstant.REQUEST_CODE_21) {
            loadReceivers();
        }
    }

}
