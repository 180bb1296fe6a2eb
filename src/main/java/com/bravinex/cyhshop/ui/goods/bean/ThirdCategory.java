/*
 * Holds a list of category labels, each a LabelList entry with an id, a name and a selection flag.
 */
package com.bravinex.cyhshop.ui.goods.bean;

import com.bravinex.cyhshop.utils.log.BaseBuried;

import java.util.List;

public class ThirdCategory {

    /**
     * Has no initializer and stays null until setLabelList runs.
     */
    private List<LabelList> labelList;

    public List<LabelList> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LabelList> labelList) {
        this.labelList = labelList;
    }

    /**
     * Extends BaseBuried, so each label inherits that class's members alongside its own three
     * fields.
     */
    public static class LabelList extends BaseBuried {

        private Integer categoryLabelId;

        private String categoryLabelName;

        /**
         * A primitive boolean that starts false. categoryLabelId, by contrast, is a boxed Integer
         * and stays null when unset.
         */
        private boolean select;

        public Integer getCategoryLabelId() {
            return categoryLabelId;
        }

        public String getCategoryLabelName() {
            return categoryLabelName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setCategoryLabelId(Integer categoryLabelId) {
            this.categoryLabelId = categoryLabelId;
        }

        public void setCategoryLabelName(String categoryLabelName) {
            this.categoryLabelName = categoryLabelName;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

}
