/*
 * Shows coupon middle-type tabs and highlights the one whose code equals the code given at
 * construction. Each holder records its layout's default text colours and background when it is
 * created. Rows that are not highlighted are reset to those defaults, so recycled views never keep
 * a highlight. A tap reports the adapter position to an optional listener and does not change
 * which tab is highlighted.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.goods.bean.CouponClassIfyTabListBean;

import java.util.List;

public class CouponClassifyBigTabAdapter extends RecyclerView.Adapter<CouponClassifyBigTabAdapter.CouponClassifyBigTabHolder> {

  private final List<CouponClassIfyTabListBean.RedPaperMiddleTypeList> items;
  /**
   * The selected code is final, so showing a different highlight needs a new adapter instance.
   */
  private final String selectedCode;
  private OnMyChannelItemClickListener itemClickListener;

  public CouponClassifyBigTabAdapter(List<CouponClassIfyTabListBean.RedPaperMiddleTypeList> items, String selectedCode) {
    this.items = items;
    this.selectedCode = selectedCode;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull CouponClassifyBigTabHolder holder, int position) {
    // The holder's adapter position is used instead of the position argument, and every lookup
    // below goes through it.
    int nowPosition = holder.getAdapterPosition();
    holder.tv_tab.setText(items.get(nowPosition).getMiddleTypeName());
    // The comparison calls equals on the item's code. A null selectedCode therefore matches no
    // row, and an item with a null code would throw.
    if (items.get(nowPosition).getMiddleTypeCode().equals(selectedCode)) {
      holder.tv_tab.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.main_color));
      holder.tv_tab.getPaint().setFakeBoldText(true);
      holder.ll_tab.setBackgroundResource(R.drawable.shape_soild_dbf1df_10r);
    } else {
      // These defaults were captured when the holder was created, which undoes the highlight if a
      // recycled holder last showed the selected tab.
      holder.tv_tab.setTextColor(holder.defaultTextColors);
      holder.tv_tab.getPaint().setFakeBoldText(false);
      holder.ll_tab.setBackground(holder.defaultBackground);
    }
  }

  @NonNull
  @Override
  public CouponClassifyBigTabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    CouponClassifyBigTabAdapter.CouponClassifyBigTabHolder holder = new CouponClassifyBigTabAdapter.CouponClassifyBigTabHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.item_home_tab_more, parent, false));
    holder.ll_tab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          // The position is read at tap time, so it follows the row currently bound to this
          // holder.
          itemClickListener.onItemClick(v, holder.getAdapterPosition());
        }
      }
    });
    return holder;
  }

  public void setOnItemClickListener(OnMyChannelItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }


  public interface OnMyChannelItemClickListener {
    void onItemClick(View v, int position);
  }

  static class CouponClassifyBigTabHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_tab)
    TextView tv_tab;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    /**
     * These are read once, right after binding, from the inflated layout. They are the values that
     * unselected rows go back to.
     */
    final ColorStateList defaultTextColors;
    final Drawable defaultBackground;

    public CouponClassifyBigTabHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      defaultTextColors = tv_tab.getTextColors();
      defaultBackground = ll_tab.getBackground();
    }
  }
}
