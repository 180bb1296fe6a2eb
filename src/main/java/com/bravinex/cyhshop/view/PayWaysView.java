/*
 * Shows a list of payment methods plus a separate balance row. It keeps one method selected and
 * keeps the balance deduction in step with the order total. setData takes the caller's list, pulls
 * out the balance entry and any folded entries, picks the initial selection and fills the list.
 * Folded entries are appended when the fold indicator is used. Toggling the balance row recomputes
 * how much the balance covers. When it covers the whole total, every list item is unchecked, the
 * list gets a masking foreground, and item taps only re-report the state. Item taps, balance
 * toggles and setData send the listener the selected type, sub-type and jump URL, plus the
 * deducted, remaining and available amounts.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.databinding.PayWaysViewBinding;
import com.bravinex.cyhshop.ui.buy.adapter.SelectPayAdapter;
import com.bravinex.cyhshop.ui.buy.bean.PayWayType;
import com.bravinex.cyhshop.ui.buy.bean.PayWaysBean;
import com.bravinex.cyhshop.utils.DecimalUtils;
import com.bravinex.cyhshop.utils.PriceUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 支付方式选择View
 */
public class PayWaysView extends CaiUILinearLayout {

    private final PayWaysViewBinding viewBinding;
    private SelectPayAdapter adapter;
    /**
     * The adapter is built on this same list object, so it is cleared and refilled in place, never
     * replaced.
     */
    private final List<PayWaysBean> payWays = new ArrayList<>();
    /**
     * Entries marked isFold, held back from the list until the fold indicator is used.
     */
    private final List<PayWaysBean> foldedPayWays = new ArrayList<>();
    /**
     * Available balance, scaled to the same long units as totalPrice; zero when there is no
     * balance entry.
     */
    private BigDecimal balanceAmount = new BigDecimal(0);
    /**
     * deductAmount is the part of totalPrice paid by balance; remainAmount is what is left for the
     * selected method.
     */
    private BigDecimal deductAmount = new BigDecimal(0);
    private BigDecimal remainAmount = new BigDecimal(0);
    /**
     * Set at the start of setData; updateDeduction compares against it.
     */
    private BigDecimal totalPrice;
    private final BigDecimal zeroAmount = new BigDecimal(0);
    private final BigDecimal hundred = new BigDecimal(100);
    private PayWaysBean balanceBean;
    /**
     * Index of the checked item in payWays. It is remembered so that turning the balance off can
     * check that item again.
     */
    private int selectedIndex;
    /**
     * True while the balance is selected and at least the total. The list is then masked, and item
     * taps leave the selection unchanged.
     */
    private boolean balanceCoversTotal = false;
    /**
     * -1 until a method is selected; it becomes the balance type when the balance covers the
     * total.
     */
    private int selectedType = -1;
    private String selectedSubType = null;
    private String selectedName = null;
    private String selectedJumpUrl = null;
    private PayWaysViewListener payWaysViewListener;

    public PayWaysView(Context context) {
        this(context, null);
    }

    public PayWaysView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayWaysView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewBinding = PayWaysViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        initAdapter();

        initFoldIndicator();

    }

    /**
     * 余额和折叠的支付方式需要单独拎出来
     */
    private void extractBalanceBean(List<PayWaysBean> payWaysBeans) {

        // Removes the first entry of type 4 from the caller's list and keeps it apart. If none is
        // found, balanceBean is null.
        balanceBean = null;
        for (Iterator<PayWaysBean> it = payWaysBeans.iterator(); it.hasNext(); ) {
            PayWaysBean payWaysBean = it.next();
            if (payWaysBean.getType() == PayWayType.BALANCE_PAY_TYPE) {

                balanceBean = payWaysBean;
                it.remove();
                break;
            }
        }

    }

    /**
     * Every entry with isFold is moved. They are removed from the
     * caller's list.
     */
    private void extractFoldedBeans(List<PayWaysBean> payWaysBeans) {
        foldedPayWays.clear();
        for (Iterator<PayWaysBean> it = payWaysBeans.iterator(); it.hasNext(); ) {
            PayWaysBean payWaysBean = it.next();
            if (payWaysBean.isFold()) {
                foldedPayWays.add(payWaysBean);
                // Removal goes through the iterator so the loop can keep going over the same list.
                it.remove();
            }
        }
    }

    private void initFoldIndicator() {
        //自定义控件需隐藏背景
        viewBinding.includeExpand.seView.setShowBg(false);
        viewBinding.includeExpand.seView.setShrinkText(UIUtils.getString(R.string.more_pay_ways));
        // Both the indicator's shrink callback and a tap on the indicator row append the folded
        // entries.
        viewBinding.includeExpand.seView.setOnStatusChangeListener(new ShrinkExpandIndicatorView.OnStatusChangeListener() {
            @Override
            public void onShrink() {
                expandFoldedWays();
            }

            @Override
            public void onExpand() {
                ShrinkExpandIndicatorView.OnStatusChangeListener.super.onExpand();
            }

            @Override
            public void onNormal() {
                ShrinkExpandIndicatorView.OnStatusChangeListener.super.onNormal();
            }
        });
        viewBinding.includeExpand.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expandFoldedWays();
            }
        });
        viewBinding.includeExpand.seView.setShowBg(false);
    }

    private void initAdapter() {
        adapter = new SelectPayAdapter(payWays);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // While the balance pays everything, a tap leaves all items unchecked and only
                // re-sends the current state.
                if (balanceCoversTotal) {
                    notifyListener();
                    return;
                }
                // The adapter position is used directly as the index into payWays, which is the
                // adapter's own list.
                selectPayWay(position, payWays);
                PayWaysView.this.adapter.notifyDataSetChanged();
                notifyListener();
            }
        });
        viewBinding.rvModeOfPayment.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvModeOfPayment.setAdapter(adapter);

        // The balance toggle starts unclickable; updateBalanceView enables it only when the
        // available balance is above zero.
        viewBinding.spaceSelect.setClickable(false);
        viewBinding.spaceSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check icon's selected state is the balance on/off flag that updateDeduction
                // reads.
                viewBinding.ivBalanceSelect.setSelected(!viewBinding.ivBalanceSelect.isSelected());

                updateDeduction();
                notifyListener();
            }
        });
    }

    private void notifyListener() {
        if (payWaysViewListener != null) {
            // The BigDecimal amounts are truncated to long; remainAmount is passed as realAmount.
            payWaysViewListener.onPayChanged(selectedType, selectedSubType, selectedJumpUrl, deductAmount.longValue(), remainAmount.longValue(), balanceAmount.longValue());
        }
    }

    /**
     * 记录索引
     */
    private void updateSelectedIndex() {
        // Takes the first checked item. If none is checked, selectedIndex keeps its previous
        // value.
        for (int i = 0; i < payWays.size(); i++) {
            if (payWays.get(i).isCheck()) {
                selectedIndex = i;
                break;
            }
        }
    }

    /**
     * 展开折叠的支付方式
     */
    private void expandFoldedWays() {
        // Folded entries go after the visible ones, and the indicator row is then hidden.
        payWays.addAll(foldedPayWays);
        viewBinding.includeExpand.getRoot().setVisibility(GONE);
        adapter.notifyDataSetChanged();

        // Sets the same 11 dp bottom padding that setRv uses when nothing is folded.
        viewBinding.getRoot().setPadding(viewBinding.getRoot().getPaddingLeft(),
                viewBinding.getRoot().getPaddingTop(),
                viewBinding.getRoot().getPaddingRight(),
                CaiDensityUtils.dp2px(11f));
    }

    private void setRclForeground(boolean isShow) {
        // The list gets the first drawable as its foreground when isShow is true, and the second
        // otherwise.
        Drawable foreground = isShow ? getResources().getDrawable(R.drawable.shape_soild_99white_16r)
                : getResources().getDrawable(R.drawable.shape_soild_00white_16r);
        viewBinding.rlMask.setForeground(foreground);
    }


    private void setRv(List<PayWaysBean> payWays) {
        // Copies into the adapter's list rather than replacing it, since the adapter holds that
        // list.
        this.payWays.clear();
        this.payWays.addAll(payWays);

        adapter.notifyDataSetChanged();

        // With folded entries, the indicator row is shown in its EXPAND state; otherwise the
        // bottom padding is set as after an expand.
        if (!foldedPayWays.isEmpty()) {
            viewBinding.includeExpand.getRoot().setVisibility(VISIBLE);
            viewBinding.includeExpand.seView.setStatus(ShrinkExpandIndicatorView.Status.EXPAND);
        } else {
            viewBinding.getRoot().setPadding(viewBinding.getRoot().getPaddingLeft(),
                    viewBinding.getRoot().getPaddingTop(),
                    viewBinding.getRoot().getPaddingRight(),
                    CaiDensityUtils.dp2px(11f));
        }
    }

    private void updateBalanceView() {

        // Without a balance entry, the balance row's views are hidden and the guideline moves from
        // 32 dp to 11 dp.
        boolean balanceEmpty = balanceBean == null;

        UtilTools.setViewGone(viewBinding.tvPayName, balanceEmpty);
        UtilTools.setViewGone(viewBinding.ivPayLogo, balanceEmpty);
        UtilTools.setViewGone(viewBinding.tvBalanceDeduct, balanceEmpty);
        UtilTools.setViewGone(viewBinding.tvBalanceDes, balanceEmpty);
        UtilTools.setViewGone(viewBinding.ivBalanceSelect, balanceEmpty);
        UtilTools.setViewGone(viewBinding.spaceSelect, balanceEmpty);

        viewBinding.balanceLine.setGuidelineBegin(CaiDensityUtils.dp2px(balanceEmpty ? 11 : 32));
        if (balanceBean != null) {
            Glide.with(PayWaysView.this).load(balanceBean.getLogo()).into(viewBinding.ivPayLogo);
            viewBinding.tvPayName.setText(balanceBean.getName());

            // The balance can be chosen only when it is above zero. It starts selected when the
            // entry is marked default-select.
            boolean canUseBalance = balanceAmount.compareTo(zeroAmount) > 0;

            viewBinding.ivBalanceSelect.setSelected(balanceBean.isIfDefaultSelect() && canUseBalance);
            viewBinding.spaceSelect.setClickable(canUseBalance);

            updateDeduction();
        } else {
            // With no balance entry, the balance is zero and unselected, so updateDeduction takes
            // the unselected path and checks the remembered list item.
            balanceAmount = zeroAmount;
            viewBinding.tvPaymentSub.setVisibility(View.GONE);
            viewBinding.ivBalanceSelect.setSelected(false);
            updateDeduction();
        }

        notifyListener();

    }

    private void updateDeduction() {

        updateSelectedIndex();

        if (viewBinding.ivBalanceSelect.isSelected()) {
            // The deduction is the smaller of balance and total. A balance of 3000 against a total
            // of 5000 deducts 3000 and leaves 2000; a balance of 8000 deducts 5000 and leaves 0.
            deductAmount = balanceAmount.compareTo(totalPrice) < 0 ? balanceAmount : totalPrice;
            remainAmount = DecimalUtils.subtract(totalPrice, deductAmount);
            viewBinding.tvBalanceDeduct.setText(
                    String.format("-\u00A5%s", PriceUtils.formatPrice(deductAmount.longValue()))
            );
            viewBinding.tvBalanceDeduct.setVisibility(View.VISIBLE);
            // Equal amounts count as covered, so the balance alone pays and the list is masked.
            balanceCoversTotal = balanceAmount.compareTo(totalPrice) >= 0;

            setRclForeground(balanceCoversTotal);
            if (balanceCoversTotal) {
                // Every list item is unchecked here, while selectedSubType and selectedJumpUrl
                // keep their earlier values.
                selectedType = PayWayType.BALANCE_PAY_TYPE;
                for (PayWaysBean payWaysBean : payWays) {
                    payWaysBean.setCheck(false);
                }
            }

        } else {
            viewBinding.tvBalanceDeduct.setVisibility(View.GONE);
            viewBinding.tvBalanceDeduct.setText("");
            // With the balance off, nothing is deducted, the whole total remains, and the item at
            // selectedIndex is checked again.
            deductAmount = zeroAmount;
            remainAmount = totalPrice;
            balanceCoversTotal = false;

            setRclForeground(balanceCoversTotal);

            selectPayWay(selectedIndex, payWays);
        }

        // Refreshes the list for the check changes made in either branch.
        adapter.notifyDataSetChanged();

    }

    private void selectPayWay(int selectedIndex, List<PayWaysBean> payWays) {
        // -1 means no selection, and an index outside the list has nothing to select; nothing changes.
        if (selectedIndex == -1 || selectedIndex >= payWays.size()) {
            return;
        }
        // The chosen item's type, sub-type, jump URL and name are copied before the check flags
        // are rewritten.
        selectedType = payWays.get(selectedIndex).getType();
        selectedSubType = payWays.get(selectedIndex).getPaySubType();
        selectedJumpUrl = payWays.get(selectedIndex).getJumpUrl();
        selectedName = payWays.get(selectedIndex).getName();
        for (int i = 0; i < payWays.size(); i++) {
            //同时只能有一个被选中
            payWays.get(i).setCheck(selectedIndex == i);
        }
    }

    public void setData(@NonNull List<PayWaysBean> payWays, long price) {
        // Set before the empty check, so later deduction math always has a total. The list passed
        // in is modified: the balance entry and folded entries are removed.
        totalPrice = DecimalUtils.fromLong(price);
        if (payWays == null || payWays.size() == 0) {
            return;
        }

        for (PayWaysBean payWaysBean : payWays) {
            // Every entry, including the balance and folded ones, is tagged with the list item
            // view type before the split.
            payWaysBean.setItemType(SelectPayAdapter.PayViewType.PAY_WAYS);
        }

        extractBalanceBean(payWays);
        extractFoldedBeans(payWays);

        int intialChecked = 0;

        // The last checked item becomes the initial selection; when none is checked, item 0 is
        // selected.
        for (int i = 0; i < payWays.size(); i++) {
            if (payWays.get(i).isCheck()) {
                intialChecked = i;
            }
        }
        if (balanceBean != null) {
            BigDecimal originValue = DecimalUtils.fromString(balanceBean.getAvailableBalance().replace("\u00A5", ""));
            if (originValue != null) {
                this.balanceAmount = DecimalUtils.multiply(originValue, hundred);
            }
            viewBinding.tvBalanceDes.setText(CaiStringUtils.format(R.string.balance_valid_price,
                    PriceUtils.formatPrice(balanceAmount.longValue())));
            viewBinding.tvPaymentSub.setVisibility(TextUtils.isEmpty(balanceBean.getSubText()) ? View.GONE : View.VISIBLE);
            viewBinding.tvPaymentSub.setText(balanceBean.getSubText());
        }

        selectPayWay(intialChecked, payWays);

        setRv(payWays);

        // Runs last because it needs the selection, the balance and the filled list, and it
        // reports the result to the listener.
        updateBalanceView();

    }

    public void setPayWaysViewListener(PayWaysViewListener payWaysViewListener) {
        this.payWaysViewListener = payWaysViewListener;
    }

    public interface PayWaysViewListener {

        /**
         * Amounts are in the long units of price; realAmount is what remains after the balance
         * deduction.
         */
        void onPayChanged(int type, String subType, String jumpUrl, long deductAmount, long realAmount, long balanceAmount);

    }
}
