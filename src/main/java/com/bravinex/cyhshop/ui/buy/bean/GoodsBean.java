/*
 * A buyable item that adds to BaseSkuBean a sale price, a specification, an int quantity, a
 * validity flag, labels and optional deposit info, and travels as a Parcelable. writeToParcel
 * writes the BaseSkuBean part first through super, then its own six fields in a fixed order. The
 * Parcel constructor and readFromParcel let the superclass read its part first, then read the same
 * six fields in that order. These three methods and BaseSkuBean's parcelling must therefore stay
 * in step. DepositInfoBean, nested here, is a three-string Parcelable parcelled the same way.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.bean.response.V3.Labels;
import com.bravinex.cyhshop.common.bean.BaseSkuBean;

import java.util.List;

public class GoodsBean extends BaseSkuBean implements Parcelable{

    private String salePrice;
    private String specification;
    private int num;
    private boolean ifValid;
    private List<Labels> labels;
    private DepositInfoBean depositInfo;

    public DepositInfoBean getDepositInfo() {
        return depositInfo;
    }

    public List<Labels> getLabels() {
        return labels;
    }

    public int getNum() {
        return num;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSpecification() {
        return specification;
    }

    public boolean isIfValid() {
        return ifValid;
    }


    /**
     * Overrides BaseSkuBean's reader, so the super call must come first to consume the base fields
     * before this class's fields.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        salePrice = in.readString();
        specification = in.readString();
        num = in.readInt();
        ifValid = in.readByte() != 0;
        // Pairs with writeTypedList below; a null labels list written there comes back as null
        // here, and an empty one as an empty list.
        labels = in.createTypedArrayList(Labels.CREATOR);
        // writeParcelable stores the class name, so a class loader that can load DepositInfoBean
        // is needed. A null depositInfo reads back as null.
        depositInfo = in.readParcelable(DepositInfoBean.class.getClassLoader());
    }

    public void setDepositInfo(DepositInfoBean depositInfo) {
        this.depositInfo = depositInfo;
    }

    public void setIfValid(boolean ifValid) {
        this.ifValid = ifValid;
    }

    public void setLabels(List<Labels> labels) {
        this.labels = labels;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public GoodsBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.salePrice);
        dest.writeString(this.specification);
        dest.writeInt(this.num);
        // Stored as a 1/0 byte because Parcel has no plain boolean write matching the readByte
        // used by the readers.
        dest.writeByte((byte) (this.ifValid ? 1 : 0));
        // Typed lists carry no per-element class name, so the reader must supply Labels.CREATOR.
        dest.writeTypedList(this.labels);
        dest.writeParcelable(this.depositInfo, flags);
    }

    /**
     * Used by CREATOR; the super(in) call reads the BaseSkuBean part before the fields below.
     */
    protected GoodsBean(Parcel in) {
        super(in);
        this.salePrice = in.readString();
        this.specification = in.readString();
        this.num = in.readInt();
        this.ifValid = in.readByte() != 0;
        this.labels = in.createTypedArrayList(Labels.CREATOR);
        this.depositInfo = in.readParcelable(DepositInfoBean.class.getClassLoader());
    }

    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    /**
     * Deposit details kept as three strings, title, price and num, all stored as text. Unlike the
     * outer int num, nothing here is numeric. They are parcelled in the order title, price, num.
     */
    public static class DepositInfoBean implements Parcelable {
        private String title;
        private String price;
        private String num;


        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }


        /**
         * Reads in the same title, price, num order as writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            title = in.readString();
            price = in.readString();
            num = in.readString();
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public DepositInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.price);
            dest.writeString(this.num);
        }

        protected DepositInfoBean(Parcel in) {
            this.title = in.readString();
            this.price = in.readString();
            this.num = in.readString();
        }

        /**
         * Builds each DepositInfoBean through the protected Parcel constructor.
         */
        public static final Creator<DepositInfoBean> CREATOR = new Creator<DepositInfoBean>() {
            @Override
            public DepositInfoBean createFromParcel(Parcel source) {
                return new DepositInfoBean(source);
            }

            @Override
            public DepositInfoBean[] newArray(int size) {
                return new DepositInfoBean[size];
            }
        };
    }
}
