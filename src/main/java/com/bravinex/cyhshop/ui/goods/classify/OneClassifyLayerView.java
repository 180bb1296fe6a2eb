/*
 * Drop-down overlay that lists the first-level categories in a five-column grid over a dimmed
 * mask. show slides the content down from one content-height above while it fades the mask in.
 * hide reverses this and sets the view GONE when the slide ends. The selection is kept in step
 * with a shared MutableLiveData. Picking a grid item writes its position there and hides the
 * layer, and any value set elsewhere moves the highlight. The data comes from setData and the
 * LiveData from setSelectIndexLiveData.
 */
package com.bravinex.cyhshop.ui.goods.classify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.views.CircleImageView;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.databinding.ViewClassifyOneLayerBinding;
import com.bravinex.cyhshop.ui.goods.bean.ClassifyTreeBean;
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;
import com.bravinex.mobile.caicommonkit.ui.view.CaiGridItemDecoration;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 一级分类弹出层
 */
public class OneClassifyLayerView extends FrameLayout {

    /**
     * Milliseconds, used by both the slide and the fade in each direction.
     */
    private static final int ANIM_DURATION = 150;

    private final ViewClassifyOneLayerBinding binding;
    /**
     * True while a hide animation runs, so repeated taps on the mask or the close button start
     * only one.
     */
    private boolean animating;
    /**
     * Null until setSelectIndexLiveData is called; without it, an item click still moves the local
     * highlight and hides the layer.
     */
    private MutableLiveData<Integer> selectIndexLiveData;
    private final InnerAdapter innerAdapter = new InnerAdapter();

    public OneClassifyLayerView(@NonNull Context context) {
        this(context, null);
    }

    public OneClassifyLayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneClassifyLayerView(@NonNull Context context,
                                @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public OneClassifyLayerView(@NonNull Context context,
                                @Nullable AttributeSet attrs,
                                int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = ViewClassifyOneLayerBinding.inflate(LayoutInflater.from(context), this);
        bindListeners();
    }

    private void bindListeners() {
        binding.behindView.setOnClickListener(this::onMaskClick);
        binding.closeImage.setOnClickListener(this::onCloseClick);
        binding.contentRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.contentRecyclerView.addItemDecoration(new CaiGridItemDecoration(0, CaiDensityUtils.dp2px(42.0F)));
        binding.contentRecyclerView.setAdapter(innerAdapter);
        innerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // selectPosition returns false when the tapped item is already selected, so that
                // tap leaves the layer open and sets no value.
                if (innerAdapter.selectPosition(position)) {
                    if (selectIndexLiveData != null) {
                        // Setting the value also fires this view's own observer, which calls
                        // selectPosition with the same index, gets false and redraws nothing more.
                        selectIndexLiveData.setValue(position);
                    }
                    hide();
                }
            }
        });
    }

    private void onMaskClick(View v) {
        hide();
    }

    private void onCloseClick(View v) {
        hide();
    }

    void hide() {
        if (animating) {
            return;
        }
        animating = true;
        // The slide starts from the resting position and ends one content-height up, for example
        // at -600 for a height of 600 px.
        binding.contentLayout.setTranslationY(0);
        binding.contentLayout.animate()
                .translationY(-binding.contentLayout.getHeight())
                .setDuration(ANIM_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        animating = false;
                        // The view becomes GONE only after the slide finishes, so the content
                        // stays visible while it moves.
                        setVisibility(GONE);
                    }
                })
                .start();
        binding.behindView.animate()
                .alpha(0)
                .setDuration(ANIM_DURATION)
                .start();
    }

    void show() {
        // The content height is 0 before its first layout. INVISIBLE still lets the view be
        // measured and laid out, and the posted runnable then gives animateIn a real height to
        // slide from.
        if (binding.contentLayout.getHeight() == 0) {
            setVisibility(View.INVISIBLE);
            /*
            Try wait for layout measured
            */
            post(new Runnable() {
                @Override
                public void run() {
                    setVisibility(VISIBLE);
                    animateIn();
                }
            });
        } else {
            setVisibility(VISIBLE);
            animateIn();
        }
    }

    void animateIn() {
        // The content is placed one height above its resting spot and the mask made transparent,
        // then both animate to rest; with a height of 600 the content goes from -600 to 0 in 150
        // ms.
        binding.contentLayout.setTranslationY(-binding.contentLayout.getHeight());
        binding.behindView.setAlpha(0);
        binding.contentLayout.animate()
                .translationY(0)
                .setDuration(ANIM_DURATION)
                .start();
        binding.behindView.animate()
                .alpha(1)
                .setDuration(ANIM_DURATION)
                .start();
    }

    void setData(List<ClassifyTreeBean.CategoryListBean> classifyData) {
        // Replaces the grid items; selectedPosition is kept, so the same index stays highlighted
        // after the list changes.
        innerAdapter.setList(classifyData);
    }

    void setSelectIndexLiveData(MutableLiveData<Integer> selectIndexLiveData) {
        this.selectIndexLiveData = selectIndexLiveData;
        // observeForever is not tied to any lifecycle, so the highlight follows the value even
        // while the layer is hidden; toIntOrDefault is given 0 as its fallback.
        this.selectIndexLiveData.observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                innerAdapter.selectPosition(CaiNumUtils.toIntOrDefault(position, 0));
            }
        });
    }

    private static class InnerAdapter extends BaseQuickAdapter<ClassifyTreeBean.CategoryListBean, BaseViewHolder> {

        public InnerAdapter() {
            super(R.layout.item_classify_one_inlayer);
        }

        /**
         * Index of the highlighted item, starting at the first; nothing limits it to the list
         * size.
         */
        private int selectedPosition = 0;

        /**
         * Only the old and the new rows are redrawn. The non-empty payload sends the bind to the
         * three-argument convert, so only the highlight changes and the image is not loaded again.
         * Going from 0 to 3 notifies items 0 and 3 and returns true; 3 to 3 returns false.
         */
        private boolean selectPosition(int position) {
            int fromPosition = selectedPosition;
            if (fromPosition == position) {
                return false;
            }
            selectedPosition = position;
            notifyItemChanged(fromPosition, new Object());
            notifyItemChanged(position, new Object());
            return true;
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, ClassifyTreeBean.CategoryListBean classifyListBean) {
            // A full bind loads the image and the name, then calls the payload convert with an
            // empty list, so both paths set the highlight by the same rule.
            Glide.with(holder.itemView.getContext())
                    .load(classifyListBean.getCatPic())
                    .placeholder(R.mipmap.ic_classify_def_inlayer)
                    .error(R.mipmap.ic_classify_def_inlayer)
                    .into((ImageView) holder.getView(R.id.iv));
            holder.setText(R.id.tv, classifyListBean.getFirstCatName());
            // 刷新选中状态
            convert(holder, classifyListBean, Collections.emptyList());
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder,
                               ClassifyTreeBean.CategoryListBean classifyListBean,
                               @NotNull List<?> payloads) {
            // Compares the holder's current adapter position with selectedPosition. If
            // selectedPosition is 2, only the item bound at position 2 gets selected text and a
            // main-color border; the others get a transparent border.
            boolean selected = selectedPosition == holder.getBindingAdapterPosition();
            holder.getView(R.id.tv).setSelected(selected);
            ((CircleImageView) holder.getView(R.id.iv))
                    .setBorderColor(CaiColorUtils.getColor(selected ? R.color.main_color : R.color.transparent));
        }
    }
}
