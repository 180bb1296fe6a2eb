/*
 * Exposes twenty child views of the frg_home_new layout as typed final fields, with the
 * LinearLayout root available through getRoot. Both inflate overloads build the view tree and pass
 * it to bind. bind finds every child by resource ID under the root, then either creates the object
 * with one constructor call or throws. Once built, the object holds no other state and never
 * searches the hierarchy again, so each field keeps pointing at the view found when bind ran.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.SearchGoodsView;
import com.bravinex.cyhshop.view.dynamicHome.HeaderAreaView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIFrameLayout;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds references only and owns none of the views, so as long as this object is reachable the
 * whole view tree it was bound to stays reachable too.
 */
public final class FrgHomeNewBinding implements ViewBinding {
    /**
     * Private because callers reach it through getRoot, which narrows the ViewBinding return type
     * to LinearLayout; bind supplies it by casting the view it was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView bgHomeHeader;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final RecyclerView dynamicRcl;

    @NonNull
    public final View fillStatusBarView;

    @NonNull
    public final View fillStatusBarViewHolder;

    @NonNull
    public final CaiUIFrameLayout frame1;

    @NonNull
    public final CaiUIFrameLayout frame2;

    @NonNull
    public final ConstraintLayout headerPlaceHolder;

    @NonNull
    public final AppCompatImageView ivHomeBg;

    @NonNull
    public final ConstraintLayout llHeader;

    @NonNull
    public final CaiLoadingLayout loadingLayout;

    @NonNull
    public final SearchGoodsView searchView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * Found like any other child, so bind must run while the stub is still in the tree; once
     * ViewStub.inflate runs, the stub removes itself and this field points at a detached view.
     */
    @NonNull
    public final ViewStub stubStore;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Bound from the view_head_area ID, so the field name does not match the resource name; search
     * the layout for view_head_area when tracing it.
     */
    @NonNull
    public final HeaderAreaView headerAreaView;

    @NonNull
    public final View viewMask;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private so instances only come from bind, which has already checked that every argument is
     * non-null; the constructor only stores the references.
     */
    private FrgHomeNewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull AppCompatImageView bgHomeHeader, @NonNull CoordinatorLayout coordinator,
            @NonNull RecyclerView dynamicRcl, @NonNull View fillStatusBarView,
            @NonNull View fillStatusBarViewHolder, @NonNull CaiUIFrameLayout frame1,
            @NonNull CaiUIFrameLayout frame2, @NonNull ConstraintLayout headerPlaceHolder,
            @NonNull AppCompatImageView ivHomeBg, @NonNull ConstraintLayout llHeader,
            @NonNull CaiLoadingLayout loadingLayout, @NonNull SearchGoodsView searchView,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull ViewStub stubStore,
            @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
            @NonNull HeaderAreaView headerAreaView, @NonNull View viewMask,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bgHomeHeader = bgHomeHeader;
        this.coordinator = coordinator;
        this.dynamicRcl = dynamicRcl;
        this.fillStatusBarView = fillStatusBarView;
        this.fillStatusBarViewHolder = fillStatusBarViewHolder;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.headerPlaceHolder = headerPlaceHolder;
        this.ivHomeBg = ivHomeBg;
        this.llHeader = llHeader;
        this.loadingLayout = loadingLayout;
        this.searchView = searchView;
        this.smartRefresh = smartRefresh;
        this.stubStore = stubStore;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.headerAreaView = headerAreaView;
        this.viewMask = viewMask;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
     * until the caller adds it to a container that supplies them.
     */
    @NonNull
    public static FrgHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static FrgHomeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build LayoutParams of the parent's type from the
        // root's attributes, while attach is forced to false; with true the inflater would return
        // parent instead of the inflated root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.frg_home_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so if a child is missing the exception is thrown even though root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Also usable on a root built elsewhere, provided it contains all twenty IDs; the root must be
     * a LinearLayout, or the cast in the return throws ClassCastException after every lookup has
     * succeeded.
     */
    @NonNull
    public static FrgHomeNewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the ID that just
        // failed; for example, if app_bar is found but bg_home_header is not, the message names
        // bg_home_header and no later lookups run.
        missingId: {
            id = R.id.app_bar;
            // findViewById checks the root and then its subtree, returning the first match; if the
            // layout repeated an ID, whichever copy comes first in that search would be bound. The
            // generic return is cast at this assignment, so a view of another class under this ID
            // throws ClassCastException.
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bg_home_header;
            AppCompatImageView bgHomeHeader = rootView.findViewById(id);
            if (bgHomeHeader == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = rootView.findViewById(id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.dynamic_rcl;
            RecyclerView dynamicRcl = rootView.findViewById(id);
            if (dynamicRcl == null) {
                break missingId;
            }

            id = R.id.fillStatusBarView;
            View fillStatusBarView = rootView.findViewById(id);
            if (fillStatusBarView == null) {
                break missingId;
            }

            id = R.id.fillStatusBarView_holder;
            View fillStatusBarViewHolder = rootView.findViewById(id);
            if (fillStatusBarViewHolder == null) {
                break missingId;
            }

            id = R.id.frame_1;
            CaiUIFrameLayout frame1 = rootView.findViewById(id);
            if (frame1 == null) {
                break missingId;
            }

            id = R.id.frame_2;
            CaiUIFrameLayout frame2 = rootView.findViewById(id);
            if (frame2 == null) {
                break missingId;
            }

            id = R.id.header_place_holder;
            ConstraintLayout headerPlaceHolder = rootView.findViewById(id);
            if (headerPlaceHolder == null) {
                break missingId;
            }

            id = R.id.iv_home_bg;
            AppCompatImageView ivHomeBg = rootView.findViewById(id);
            if (ivHomeBg == null) {
                break missingId;
            }

            id = R.id.ll_header;
            ConstraintLayout llHeader = rootView.findViewById(id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            CaiLoadingLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchGoodsView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.stub_store;
            ViewStub stubStore = rootView.findViewById(id);
            if (stubStore == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_head_area;
            HeaderAreaView headerAreaView = rootView.findViewById(id);
            if (headerAreaView == null) {
                break missingId;
            }

            id = R.id.view_mask;
            View viewMask = rootView.findViewById(id);
            if (viewMask == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new FrgHomeNewBinding((LinearLayout) rootView, appBar, bgHomeHeader, coordinator,
                    dynamicRcl, fillStatusBarView, fillStatusBarViewHolder, frame1, frame2,
                    headerPlaceHolder, ivHomeBg, llHeader, loadingLayout, searchView, smartRefresh,
                    stubStore, tabLayout, toolbar, headerAreaView, viewMask, viewPager);
        }
        // Reached only through a break, with id still set to the failed lookup; getResourceName
        // turns it into the package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception instead of a null return means callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
