/*
 * Load-more footer for the adapter library that shows a Lottie animation. getRootView inflates the
 * footer layout, keeps its binding and loads the chosen animation file. convert later uses that
 * binding to play the animation in the Loading state and to cancel it in Complete, Fail and End.
 * The four view getters each map one status to a child view of the inflated layout, and the base
 * class switches between those views.
 */
package com.bravinex.mobile.caicommonkit.ui.brvah;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.mobile.caicommonkit.ui.R;
import com.bravinex.mobile.caicommonkit.ui.databinding.CommonUiViewLottieLoadBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 描述: 自定义BRVAH Lottie加载更多
 */
public class CaiLottieLoadView extends BaseLoadMoreView {

    /**
     * Animation file path, applied in getRootView and fixed for this instance.
     */
    private final String animationFile;
    /**
     * Binding of the most recently inflated root. It is null until getRootView runs and is
     * replaced if getRootView runs again, so convert only controls the animation of the latest
     * root.
     */
    private CommonUiViewLottieLoadBinding binding;

    /**
     * Private; instances come only from createDefault or create.
     */
    private CaiLottieLoadView(String animationFile) {
        this.animationFile = animationFile;
    }

    public static BaseLoadMoreView createDefault() {
        return create("common-ui/load_more.json");
    }

    public static BaseLoadMoreView create(String animationFile) {
        return new CaiLottieLoadView(animationFile);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, int position, @NotNull LoadMoreStatus loadMoreStatus) {
        super.convert(holder, position, loadMoreStatus);
        // Skips animation control when convert is called before getRootView has inflated a layout.
        if (binding == null) return;
        switch (loadMoreStatus) {
            case Loading:
                binding.lottieView.playAnimation();
                break;
            case Complete:
            case Fail:
            case End:
                binding.lottieView.cancelAnimation();
                break;
        }
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return holder.findView(R.id.ll_loading);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.findView(R.id.tv_load_more);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.findView(R.id.tv_load_end);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.findView(R.id.tv_load_retry);
    }

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup viewGroup) {
        binding = CommonUiViewLottieLoadBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        binding.lottieView.setAnimation(animationFile);
        return binding.getRoot();
    }


}
