/*
 * Models the overdraft response: a total debt amount, a prompt message and a list of per-order
 * debt entries. The nested entry type is Parcelable, so lists of entries can travel in Intents, as
 * the detail screen does when it launches payment. Amounts are kept as strings, and debtAmountFen
 * holds an int amount alongside them.
 */
package com.bravinex.cyhshop.ui.overdraft.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OverdraftBean {

    /**
     * Null until setDebtDetails is called; the detail screen treats a null list and an empty list
     * alike.
     */
    private List<DebtDetailsBean> debtDetails;
    private String debtTotalAmount;
    private String promptMsg;

    public List<DebtDetailsBean> getDebtDetails() {
        return debtDetails;
    }

    public String getDebtTotalAmount() {
        return debtTotalAmount;
    }

    public String getPromptMsg() {
        return promptMsg;
    }

    public void setDebtDetails(List<DebtDetailsBean> debtDetails) {
        this.debtDetails = debtDetails;
    }

    public void setDebtTotalAmount(String debtTotalAmount) {
        this.debtTotalAmount = debtTotalAmount;
    }

    public void setPromptMsg(String promptMsg) {
        this.promptMsg = promptMsg;
    }

    public static class DebtDetailsBean implements Parcelable {
        /**
         * orderTime : 透支时间
         * debtAmount : 透支金额
         * debtAmountFen : 透支金额分
         * statusName : 欠款状态
         */

        private String orderId;
        private String orderTime;
        private String debtAmount;
        private String statusName;
        /**
         * The only int field, so it is written with writeInt and stays 0 when never set.
         */
        private int debtAmountFen;

        public String getDebtAmount() {
            return debtAmount;
        }

        public int getDebtAmountFen() {
            return debtAmountFen;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setDebtAmount(String debtAmount) {
            this.debtAmount = debtAmount;
        }

        public void setDebtAmountFen(int debtAmountFen) {
            this.debtAmountFen = debtAmountFen;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        /**
         * Writes four strings and then one int in a fixed order. The Parcel constructor reads them
         * back in that same order, so adding or reordering a field means changing both methods
         * together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orderId);
            dest.writeString(this.orderTime);
            dest.writeString(this.debtAmount);
            dest.writeString(this.statusName);
            dest.writeInt(this.debtAmountFen);
        }

        public DebtDetailsBean() {
        }

        /**
         * Reads orderId, orderTime, debtAmount, statusName, then debtAmountFen, mirroring
         * writeToParcel; any mismatch would shift every later field.
         */
        protected DebtDetailsBean(Parcel in) {
            this.orderId = in.readString();
            this.orderTime = in.readString();
            this.debtAmount = in.readString();
            this.statusName = in.readString();
            this.debtAmountFen = in.readInt();
        }

        /**
         * Lets Android rebuild single entries and arrays of entries from a Parcel, which Intent
         * extras holding lists of this type need.
         */
        public static final Parcelable.Creator<DebtDetailsBean> CREATOR = new Parcelable.Creator<DebtDetailsBean>() {
            @Override
            public DebtDetailsBean createFromParcel(Parcel source) {
                return new DebtDetailsBean(source);
            }

            @Override
            public DebtDetailsBean[] newArray(int size) {
                return new DebtDetailsBean[size];
            }
        };
    }
}
