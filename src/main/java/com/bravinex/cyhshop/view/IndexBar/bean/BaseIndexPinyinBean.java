package com.bravinex.cyhshop.view.IndexBar.bean;

import com.bravinex.cyhshop.view.suspension.ISuspensionInterface;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of an indexed list: baseIndexTag is the letter the row files under (shown by the index bar
 * and the sticky section header); getTarget is the text that letter is taken from when the row
 * needs one (isNeedToPinyin).
 */
public abstract class BaseIndexPinyinBean implements ISuspensionInterface, MultiItemEntity {

    private String baseIndexTag;
    private boolean showSuspension = true;

    /**
     * The text whose first letter (pinyin for Chinese) gives this row's tag.
     */
    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    public BaseIndexPinyinBean setShowSuspension(boolean showSuspension) {
        this.showSuspension = showSuspension;
        return this;
    }

    @Override
    public boolean isShowSuspension() {
        return showSuspension;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }
}
