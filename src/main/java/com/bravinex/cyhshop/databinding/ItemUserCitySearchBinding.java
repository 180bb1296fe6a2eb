/*
 * Binds the item_user_city_search layout: a LinearLayout root whose only required child is the
 * cityName TextView. Callers inflate through either overload or call bind on an existing view;
 * both paths end in bind.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemUserCitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cityName;

    private ItemUserCitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cityName) {
        this.rootView = rootView;
        this.cityName = cityName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserCitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for its layout params and attaches afterwards when asked,
        // so the binding's root is always the layout itself and never the parent.
        View root = inflater.inflate(R.layout.item_user_city_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserCitySearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If this lookup returns null, the break leaves id set to cityName so the error can
            // report it.
            id = R.id.cityName;
            TextView cityName = rootView.findViewById(id);
            if (cityName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemUserCitySearchBinding((LinearLayout) rootView, cityName);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the exception
        // text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
