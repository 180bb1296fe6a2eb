/*
 * Binds the fr_goods_classify layout, a ConstraintLayout root holding search views, a loading
 * layout, and a classify area with a RecyclerView, a NoScrollViewPager and a OneClassifyLayerView,
 * plus background and spacer views. Both inflate overloads route through bind. bind resolves
 * twelve children by id in a fixed order and stops at the first one absent, reporting its resource
 * name in a NullPointerException. The container field is not looked up: it is the root itself, so
 * container and getRoot() return the same object. The private constructor just stores the root and
 * the thirteen views bind passes in.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.baselib.views.NoScrollViewPager;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.goods.classify.OneClassifyLayerView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIFrameLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;

public final class FrGoodsClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get no subtype methods without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout clClassifyContent;

  /**
   * Same object as rootView; changing it changes the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CaiUIFrameLayout frSearch;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llClassifyOne;

  @NonNull
  public final CaiUILinearLayout llSearch;

  @NonNull
  public final CaiLoadingLayout loadingLayout;

  @NonNull
  public final OneClassifyLayerView oneClassifyView;

  @NonNull
  public final NoScrollViewPager pageClassifyOne;

  @NonNull
  public final RecyclerView rvClassifyOne;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvClassifyOneAll;

  /**
   * clClassifyContent and container are both ConstraintLayout, so the compiler cannot catch the
   * two being passed in swapped order; argument order must follow the field order.
   */
  private FrGoodsClassifyBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ConstraintLayout clClassifyContent, @NonNull ConstraintLayout container,
      @NonNull CaiUIFrameLayout frSearch, @NonNull AppCompatImageView ivSearchIcon,
      @NonNull LinearLayout llClassifyOne, @NonNull CaiUILinearLayout llSearch,
      @NonNull CaiLoadingLayout loadingLayout, @NonNull OneClassifyLayerView oneClassifyView,
      @NonNull NoScrollViewPager pageClassifyOne, @NonNull RecyclerView rvClassifyOne,
      @NonNull Space space, @NonNull AppCompatTextView tvClassifyOneAll) {
    this.rootView = rootView;
    this.bg = bg;
    this.clClassifyContent = clClassifyContent;
    this.container = container;
    this.frSearch = frSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.llClassifyOne = llClassifyOne;
    this.llSearch = llSearch;
    this.loadingLayout = loadingLayout;
    this.oneClassifyView = oneClassifyView;
    this.pageClassifyOne = pageClassifyOne;
    this.rvClassifyOne = rvClassifyOne;
    this.space = space;
    this.tvClassifyOneAll = tvClassifyOneAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that parent only supplies layout params; adding to
    // parent happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fr_goods_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrGoodsClassifyBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cl_classify_content;
      ConstraintLayout clClassifyContent = rootView.findViewById(id);
      if (clClassifyContent == null) {
        break missingId;
      }

      // The root is taken as container without a findViewById check, so this step cannot trigger
      // the missing-view exception; it fails only by ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fr_search;
      CaiUIFrameLayout frSearch = rootView.findViewById(id);
      if (frSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_classify_one;
      LinearLayout llClassifyOne = rootView.findViewById(id);
      if (llClassifyOne == null) {
        break missingId;
      }

      id = R.id.ll_search;
      CaiUILinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      CaiLoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.one_classify_view;
      OneClassifyLayerView oneClassifyView = rootView.findViewById(id);
      if (oneClassifyView == null) {
        break missingId;
      }

      // findViewById's generic return type lets each lookup assign to project view classes such as
      // NoScrollViewPager; a view of another class under that id would throw ClassCastException at
      // the assignment.
      id = R.id.page_classify_one;
      NoScrollViewPager pageClassifyOne = rootView.findViewById(id);
      if (pageClassifyOne == null) {
        break missingId;
      }

      id = R.id.rv_classify_one;
      RecyclerView rvClassifyOne = rootView.findViewById(id);
      if (rvClassifyOne == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_classify_one_all;
      AppCompatTextView tvClassifyOneAll = rootView.findViewById(id);
      if (tvClassifyOneAll == null) {
        break missingId;
      }

      return new FrGoodsClassifyBinding((ConstraintLayout) rootView, bg, clClassifyContent,
          container, frSearch, ivSearchIcon, llClassifyOne, llSearch, loadingLayout, oneClassifyView,
          pageClassifyOne, rvClassifyOne, space, tvClassifyOneAll);
    }
    // id still holds the last id tried, which is the one that failed, since each id is assigned
    // before its lookup; for example, a missing space yields "Missing required view with ID: "
    // plus a name of the form package:id/space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
