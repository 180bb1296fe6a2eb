/*
 * Carries one price explanation entry: an int type plus three RichTextBean parts for the symbols,
 * the explanation text and the price. It implements Parcelable so it can travel inside a Bundle or
 * Intent. writeToParcel, the Parcel constructor and readFromParcel all handle the fields in the
 * same order: type, symbols, priceExplanation, price. That shared order is the only contract
 * between them.
 */
package com.bravinex.cyhshop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.common.bean.RichTextBean;

public class PriceExplanations implements Parcelable {

    private int type;
    private RichTextBean symbols;
    private RichTextBean priceExplanation;
    private RichTextBean price;

    public PriceExplanations() {
    }

    public int getType() {
        return type;
    }

    public RichTextBean getPrice() {
        return price;
    }

    public RichTextBean getPriceExplanation() {
        return priceExplanation;
    }

    public RichTextBean getSymbols() {
        return symbols;
    }

    public void setPrice(RichTextBean price) {
        this.price = price;
    }

    public void setPriceExplanation(RichTextBean priceExplanation) {
        this.priceExplanation = priceExplanation;
    }

    public void setSymbols(RichTextBean symbols) {
        this.symbols = symbols;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        // writeParcelable records the concrete class name before the data, and a null part is
        // written as null and read back as null by readParcelable.
        dest.writeParcelable(this.symbols, flags);
        dest.writeParcelable(this.priceExplanation, flags);
        dest.writeParcelable(this.price, flags);
    }

    /**
     * Refills an existing instance using the same sequence as the Parcel constructor below. If
     * this, the constructor or writeToParcel changes alone, fields are read from the wrong
     * positions.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        // The RichTextBean class loader lets readParcelable find that class and its CREATOR while
        // unmarshalling.
        this.symbols = source.readParcelable(RichTextBean.class.getClassLoader());
        this.priceExplanation = source.readParcelable(RichTextBean.class.getClassLoader());
        this.price = source.readParcelable(RichTextBean.class.getClassLoader());
    }

    protected PriceExplanations(Parcel in) {
        this.type = in.readInt();
        this.symbols = in.readParcelable(RichTextBean.class.getClassLoader());
        this.priceExplanation = in.readParcelable(RichTextBean.class.getClassLoader());
        this.price = in.readParcelable(RichTextBean.class.getClassLoader());
    }

    public static final Creator<PriceExplanations> CREATOR = new Creator<PriceExplanations>() {
        @Override
        public PriceExplanations createFromParcel(Parcel source) {
            return new PriceExplanations(source);
        }

        @Override
        public PriceExplanations[] newArray(int size) {
            return new PriceExplanations[size];
        }
    };
}
