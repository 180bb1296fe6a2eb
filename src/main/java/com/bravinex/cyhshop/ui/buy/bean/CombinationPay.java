/*
 * One part of a combined payment, pairing an int type with a long money amount. Both fields are 0
 * until set. It is parcelled as writeInt and then writeLong, and the Parcel constructor and
 * readFromParcel read back in the same order.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CombinationPay implements Parcelable {

    private int type;
    private long money;

    public long getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance and must read type before money, as writeToParcel writes them.
     */
    public void readFromParcel(Parcel in) {
        type = in.readInt();
        money = in.readLong();
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeLong(this.money);
    }

    public CombinationPay() {
    }

    protected CombinationPay(Parcel in) {
        this.type = in.readInt();
        this.money = in.readLong();
    }

    public static final Creator<CombinationPay> CREATOR = new Creator<CombinationPay>() {
        @Override
        public CombinationPay createFromParcel(Parcel source) {
            return new CombinationPay(source);
        }

        @Override
        public CombinationPay[] newArray(int size) {
            return new CombinationPay[size];
        }
    };
}
