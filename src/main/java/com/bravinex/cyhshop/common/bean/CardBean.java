/*
 * A titled card of rows: cardTitle plus a list of RowBean entries. Each row may nest ScalableBean
 * details and a RichTextBean value, and both fields start null.
 */
package com.bravinex.cyhshop.common.bean;

import java.util.List;

public class CardBean {
    private String cardTitle;
    private List<RowBean> rowList;

    public String getCardTitle() {
        return cardTitle;
    }

    public List<RowBean> getRowList() {
        return rowList;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setRowList(List<RowBean> rowList) {
        this.rowList = rowList;
    }
}
