/*
 * Binds the layout_search_poi_head layout. Its LinearLayout root carries a search EditText, two
 * LinearLayouts (current and search background), a cancel TextView and a current-city TextView.
 * The inflate overloads both end in bind. bind resolves the five children in sequence and throws,
 * naming the first ID it cannot find. Its first, third and fourth lookups use the same IDs as the
 * city search header, edt_search_address, ll_search_bg and tv_cancel.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class LayoutSearchPoiHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtSearchAddress;

    @NonNull
    public final LinearLayout llCurrent;

    @NonNull
    public final LinearLayout llSearchBg;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCurrentCity;

    private LayoutSearchPoiHeadBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtSearchAddress, @NonNull LinearLayout llCurrent,
            @NonNull LinearLayout llSearchBg, @NonNull TextView tvCancel,
            @NonNull TextView tvCurrentCity) {
        this.rootView = rootView;
        this.edtSearchAddress = edtSearchAddress;
        this.llCurrent = llCurrent;
        this.llSearchBg = llSearchBg;
        this.tvCancel = tvCancel;
        this.tvCurrentCity = tvCurrentCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchPoiHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchPoiHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, so the call returns the layout root. When
        // attachToParent is true the root is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.layout_search_poi_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchPoiHeadBinding bind(@NonNull View rootView) {
        // id is left at whichever ID returned null, and that is the one the exception names.
        int id;
        missingId: {
            // Resolved in order: edt_search_address, ll_current, ll_search_bg, tv_cancel,
            // tv_current_city. For example, a layout lacking only tv_current_city gets through
            // four lookups and then fails naming tv_current_city.
            id = R.id.edt_search_address;
            EditText edtSearchAddress = rootView.findViewById(id);
            if (edtSearchAddress == null) {
                break missingId;
            }

            id = R.id.ll_current;
            LinearLayout llCurrent = rootView.findViewById(id);
            if (llCurrent == null) {
                break missingId;
            }

            id = R.id.ll_search_bg;
            LinearLayout llSearchBg = rootView.findViewById(id);
            if (llSearchBg == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_current_city;
            TextView tvCurrentCity = rootView.findViewById(id);
            if (tvCurrentCity == null) {
                break missingId;
            }

            // All five children are non-null here. The cast throws ClassCastException if the root
            // is not a LinearLayout.
            return new LayoutSearchPoiHeadBinding((LinearLayout) rootView, edtSearchAddress,
                    llCurrent, llSearchBg, tvCancel, tvCurrentCity);
        }
        // Same failure path as every lookup above: the resource name of the missing ID goes into a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
