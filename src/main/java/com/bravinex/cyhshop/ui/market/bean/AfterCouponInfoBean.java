/*
 * A plain data holder that groups a list of PriceExplanations entries with two rich-text fields,
 * title and titleContext. It has no logic, and each getter returns the stored reference as set, or
 * null if its setter was never called.
 */
package com.bravinex.cyhshop.ui.market.bean;

import com.bravinex.cyhshop.bean.PriceExplanations;
import com.bravinex.cyhshop.common.bean.RichTextBean;

import java.util.List;

public class AfterCouponInfoBean {

    private List<PriceExplanations> priceExplanations;
    private RichTextBean title;
    private RichTextBean titleContext;

    public List<PriceExplanations> getPriceExplanations() {
        return priceExplanations;
    }

    public RichTextBean getTitle() {
        return title;
    }

    public RichTextBean getTitleContext() {
        return titleContext;
    }

    public void setPriceExplanations(List<PriceExplanations> priceExplanations) {
        this.priceExplanations = priceExplanations;
    }

    public void setTitle(RichTextBean title) {
        this.title = title;
    }

    public void setTitleContext(RichTextBean titleContext) {
        this.titleContext = titleContext;
    }
}
