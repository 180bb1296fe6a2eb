/*
 * Holds typed references to the seven child views of the second-kill panel layout, so callers look
 * each one up only once. inflate adds the layout's views directly into a caller-supplied parent,
 * and that parent becomes the binding's root. bind then finds each required child by ID under that
 * root, stops at the first one it cannot find, and throws an exception naming that view's
 * resource.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

import java.util.Objects;

public final class ViewSecondKillPanelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BoldTextView ivHour;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivText;

    @NonNull
    public final BoldTextView ivTime;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Space space;

    @NonNull
    public final AppCompatTextView tvMore;

    /**
     * Private, so instances come only from bind after every lookup has succeeded, which is why
     * every argument can be declared non-null.
     */
    private ViewSecondKillPanelBinding(@NonNull View rootView, @NonNull BoldTextView ivHour,
            @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivText,
            @NonNull BoldTextView ivTime, @NonNull RecyclerView rv, @NonNull Space space,
            @NonNull AppCompatTextView tvMore) {
        this.rootView = rootView;
        this.ivHour = ivHour;
        this.ivMore = ivMore;
        this.ivText = ivText;
        this.ivTime = ivTime;
        this.rv = rv;
        this.space = space;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSecondKillPanelBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout's views are added as children of parent rather than returned under a single
        // root, so parent is required and is checked before inflating.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_second_kill_panel, parent);
        // bind searches the whole subtree of parent, which now includes the children just
        // inflated.
        return bind(parent);
    }

    @NonNull
    public static ViewSecondKillPanelBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching. Breaking out of this block leaves id
        // holding the first ID not found, and the code after the block turns that ID into the
        // error message.
        missingId: {
            id = R.id.iv_hour;
            BoldTextView ivHour = (BoldTextView) rootView.findViewById(id);
            if (ivHour == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = (AppCompatImageView) rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_text;
            AppCompatImageView ivText = (AppCompatImageView) rootView.findViewById(id);
            if (ivText == null) {
                break missingId;
            }

            id = R.id.iv_time;
            BoldTextView ivTime = (BoldTextView) rootView.findViewById(id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = (Space) rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_more;
            AppCompatTextView tvMore = (AppCompatTextView) rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            // This point is reached only when all seven lookups returned a view. A view whose ID
            // matches but whose type differs makes the cast above throw ClassCastException
            // instead.
            return new ViewSecondKillPanelBinding((View) rootView, ivHour, ivMore, ivText, ivTime,
                    rv, space, tvMore);
        }
        // getResourceName gives the full package:type/entry name. For example, if the RecyclerView
        // is absent, the message ends in id/rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
