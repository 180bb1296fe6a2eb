/*
 * Binds the layout_search_city_head layout: a LinearLayout root holding an EditText for the search
 * text, a LinearLayout background and a cancel TextView. Either inflate overload produces the view
 * tree and passes it to bind, which resolves the three children in order and builds the instance
 * only if all exist.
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

public final class LayoutSearchCityHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtSearchAddress;

    @NonNull
    public final LinearLayout llSearchBg;

    @NonNull
    public final TextView tvCancel;

    private LayoutSearchCityHeadBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtSearchAddress, @NonNull LinearLayout llSearchBg,
            @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.edtSearchAddress = edtSearchAddress;
        this.llSearchBg = llSearchBg;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchCityHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchCityHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root. It is then added to parent
        // only on request, and that request needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_city_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchCityHeadBinding bind(@NonNull View rootView) {
        // id tracks the ID being resolved. A break leaves it on the first child that came back
        // null.
        int id;
        missingId: {
            // Order matters only for reporting. With edt_search_address missing, the other two IDs
            // are never looked up, even if they are also absent.
            id = R.id.edt_search_address;
            EditText edtSearchAddress = rootView.findViewById(id);
            if (edtSearchAddress == null) {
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

            // Reached only when all three lookups succeed; the cast requires a LinearLayout root.
            return new LayoutSearchCityHeadBinding((LinearLayout) rootView, edtSearchAddress,
                    llSearchBg, tvCancel);
        }
        // getResourceName gives the readable package:type/entry form of the failing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
