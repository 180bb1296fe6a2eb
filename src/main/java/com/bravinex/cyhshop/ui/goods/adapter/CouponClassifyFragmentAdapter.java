/*
 * Shows coupon big-type categories as a vertical list where exactly one row is selected. The
 * selection lives in each bean's select flag. A tap, or a call to selectItem, clears every flag,
 * sets one and rebinds all rows. A selected row shows its marker, a white background and bold
 * text, and the other rows show a grey background.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.goods.bean.CouponClassIfyTabListBean;

import java.util.List;

public class CouponClassifyFragmentAdapter extends RecyclerView.Adapter<CouponClassifyFragmentAdapter.ViewHolder> {

  /**
   * The selection flags are stored in these beans, so the caller's list and this adapter share the
   * selection state.
   */
  List<CouponClassIfyTabListBean> items;
  private OnItemClickListener itemClickListener;

  public CouponClassifyFragmentAdapter(List<CouponClassIfyTabListBean> items) {
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // The holder's adapter position is used instead of the position argument.
    final int adapterPosition = holder.getAdapterPosition();
    if (items.get(adapterPosition).isSelect()) {
      holder.view_classify_select.setVisibility(View.VISIBLE);
      holder.rl_tab.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.white));
      holder.tv_classify_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    } else {
      holder.view_classify_select.setVisibility(View.GONE);
      holder.rl_tab.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.color_F5F5F5));
      holder.tv_classify_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
    holder.tv_classify_text.setText(items.get(adapterPosition).getBigTypeName());
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_classify_new, parent, false));
    holder.rl_tab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A holder that is being removed or updated reports NO_POSITION. Returning early here
        // avoids calling items.get(-1).
        final int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        // Clearing every flag before setting one keeps the selection single. For example, with 5
        // items and a tap on row 2, all five flags become false and then only row 2 becomes true.
        for (int i = 0; i < items.size(); i++) {
          items.get(i).setSelect(false);
        }
        items.get(position).setSelect(true);
        // The listener runs after the flags change, so it already sees the new selection, but it
        // runs before the rows are redrawn.
        if (itemClickListener != null) {
          itemClickListener.onItemClick(v, position);
        }
        notifyDataSetChanged();
      }
    });
    return holder;
  }

  public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /**
   * This method does the same as a tap but does not call the listener. A position outside the list
   * throws IndexOutOfBoundsException after the flags have already been cleared.
   */
  public void selectItem(int position) {
    for (int i = 0; i < items.size(); i++) {
      items.get(i).setSelect(false);
    }
    items.get(position).setSelect(true);
    notifyDataSetChanged();
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }

  /**
   * The fields are package-visible so that the companion _ViewBinding class can assign them.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_classify_select)
    View view_classify_select;
    @BindView(R.id.tv_classify_text)
    TextView tv_classify_text;
    @BindView(R.id.rl_tab)
    RelativeLayout rl_tab;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
