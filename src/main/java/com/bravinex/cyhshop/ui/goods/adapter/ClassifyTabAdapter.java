/*
 * Shows middle-type category tabs through BaseQuickAdapter. The adapter keeps a single
 * selectedPosition that decides which tab is highlighted. A tap moves the selection, rebinds only
 * the old row and the new row, and then notifies an optional listener. setSelectedPosition moves
 * the highlight from code without calling the listener.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.goods.bean.ClassIfyTabListBean;
import com.bravinex.mobile.caicommonkit.ui.brvah.CaiViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ClassifyTabAdapter extends BaseQuickAdapter<ClassIfyTabListBean.MiddleTypeList, CaiViewHolder> {

  /**
   * Starting at 0 means the first tab is highlighted before any tap.
   */
  private int selectedPosition = 0;
  OnItemClickListener onItemClickListener;

  public ClassifyTabAdapter(List<ClassIfyTabListBean.MiddleTypeList> middleTypeList) {
    super(R.layout.item_classify_tab, middleTypeList);
  }

  @Override protected void convert(@NotNull CaiViewHolder holder, ClassIfyTabListBean.MiddleTypeList middleTypeList) {
    // Highlight state comes only from selectedPosition and not from the bean, so every bind works
    // it out again.
    boolean isCurrent = selectedPosition == holder.getAdapterPosition();
    holder.setViewSelected(R.id.tv_tab, isCurrent)
        .setText(R.id.tv_tab, middleTypeList.getMiddleTypeName())
        .setTextColorRes(R.id.tv_tab, isCurrent ? R.color.main_color : R.color.color_666);

    TextView tv_classify_left_tab = holder.getView(R.id.tv_tab);
    tv_classify_left_tab.getPaint().setFakeBoldText(isCurrent);
    // A new click listener replaces the old one on each convert call, which keeps the captured
    // holder current.
    tv_classify_left_tab.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The previously selected row and the clicked row are both rebound so their highlight
        // follows selectedPosition.
        int pre = selectedPosition;
        // For example, if tab 0 is selected and tab 3 is tapped, pre becomes 0 and
        // selectedPosition becomes 3, so rows 0 and 3 are rebound.
        selectedPosition = holder.getLayoutPosition();
        notifyItemChanged(pre);
        notifyItemChanged(selectedPosition);
        // This marks the view selected at once, before the rebind queued by notifyItemChanged
        // runs.
        v.setSelected(true);
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(v, selectedPosition);
        }
      }
    });
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  /**
   * Every row is rebound because the previous selection is not tracked here. The listener is not
   * called.
   */
  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public interface OnItemClickListener {
    void onItemClick(View v, int position);
  }
}
