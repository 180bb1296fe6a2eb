/*
 * RecyclerView adapter that shows each string as one row. It inflates cai_upgrade_apk_des_item for
 * every row and puts the string into that row's tv_des text view. The adapter keeps its own copy
 * of the strings, taken when it is constructed.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravinex.mobile.caibusiness.R;

import java.util.ArrayList;
import java.util.List;

public class ApkUpdateDesAdapter extends RecyclerView.Adapter<ApkUpdateDesAdapter.ApkUpdateDesHolder> {

    private final List<String> items = new ArrayList<>();

    /**
     * Copies the entries, so later changes to the caller's list do not show in the rows; a null
     * list throws here from addAll.
     */
    public ApkUpdateDesAdapter(List<String> list) {
        items.addAll(list);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ApkUpdateDesHolder holder, int position) {
        holder.textView.setText(items.get(position));
    }

    @NonNull
    @Override
    public ApkUpdateDesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        return new ApkUpdateDesHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cai_upgrade_apk_des_item, parent, false));
    }

    static class ApkUpdateDesHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        ApkUpdateDesHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_des);
        }
    }
}
