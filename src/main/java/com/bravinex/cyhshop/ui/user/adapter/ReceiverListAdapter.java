/*
 * Binds a list of receivers, owned by the caller, to ItemUserReceiverBinding rows and reports taps
 * by position. Each bind fills the texts, shows either the pay-mode selection mark or the edit
 * bar, and sets one click handler per control. The handlers read the listener fields at click
 * time, so listeners set after binding still apply.
 */
package com.bravinex.cyhshop.ui.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravinex.baselib.lisenter.OnItemClickListener;
import com.bravinex.cyhshop.databinding.ItemUserReceiverBinding;
import com.bravinex.cyhshop.ui.user.bean.ReceiverBean;

import java.util.List;

/**
 * Receiver rows: contact name and phone. In pay mode a row shows its selection mark and a tap goes
 * to the item listener; otherwise the row offers set-default and delete. Edit is offered in both
 * modes. Listeners that are not set are skipped.
 */
public class ReceiverListAdapter extends RecyclerView.Adapter<ReceiverListAdapter.ViewHolder> {

    /**
     * The list is kept by reference and not copied, so the caller changes it and then notifies the
     * adapter; a null list counts as empty in getItemCount.
     */
    private final List<ReceiverBean> data;
    /**
     * Fixed at construction, so switching the mode needs a new adapter.
     */
    private final boolean isProductPay;
    private OnItemClickListener onItemClickListener;
    private OnSetDefaultClickListener onSetDefaultClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    private OnEditItemClickListener onEditItemClickListener;

    public ReceiverListAdapter(List<ReceiverBean> data, boolean isProductPay) {
        this.data = data;
        this.isProductPay = isProductPay;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnSetDefaultClickListener(OnSetDefaultClickListener onSetDefaultClickListener) {
        this.onSetDefaultClickListener = onSetDefaultClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnEditItemClickListener(OnEditItemClickListener onEditItemClickListener) {
        this.onEditItemClickListener = onEditItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemUserReceiverBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReceiverBean bean = data.get(position);
        ItemUserReceiverBinding binding = holder.binding;
        binding.tvUserMessage.setText(bean.getLinkmanName());
        // The phone number goes into the view named tvAddress.
        binding.tvAddress.setText(bean.getMobile());
        binding.ivSelect.setVisibility(isProductPay ? View.VISIBLE : View.GONE);
        // The mark follows each bean's own selected flag, so moving the selection means the caller
        // updates the flags and then notifies the adapter.
        binding.ivSelect.setSelected(bean.isSelected());
        binding.llEditor.setVisibility(isProductPay ? View.GONE : View.VISIBLE);
        binding.ivSetAsDefault.setSelected(bean.getIfDefault());
        // The divider is hidden only under the last row; with three receivers, rows 0 and 1 show
        // it and row 2 does not.
        binding.viewDivider.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);

        binding.llReceiverItem.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time rather than captured at bind, so it stays
                // correct after rows move. It can be RecyclerView.NO_POSITION (-1) while a row is
                // being removed.
                onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
        binding.ivSetAsDefault.setOnClickListener(v -> {
            if (onSetDefaultClickListener != null) {
                onSetDefaultClickListener.onSetDefaultClick(v, holder.getBindingAdapterPosition());
            }
        });
        binding.tvDelete.setOnClickListener(v -> {
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onDeleteClick(v, holder.getBindingAdapterPosition());
            }
        });
        binding.imgEdit.setOnClickListener(v -> {
            if (onEditItemClickListener != null) {
                onEditItemClickListener.onEditItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Holds the row binding so that onBindViewHolder reaches the views without looking them up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemUserReceiverBinding binding;

        ViewHolder(ItemUserReceiverBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Each of the three listener interfaces receives the tapped view and its adapter position.
     */
    public interface OnSetDefaultClickListener {
        void onSetDefaultClick(View v, int position);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View v, int position);
    }

    public interface OnEditItemClickListener {
        void onEditItemClick(View v, int position);
    }
}
