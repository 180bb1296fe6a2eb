/*
 * Describes one custom row: a field name with an optional BaseLabel, a field value given as plain
 * text, as a list of BaseLabel and as a RichTextBean, a ValueStyleBean for the value's look, and
 * an action with its display name and appRoute. Both this class and the nested ValueStyleBean are
 * Parcelable. The outer Parcel order differs from the declaration order: fieldName,
 * fieldNameLabel, fieldValue, fieldValueLabels, valueStyle, actionDisplayName, action, appRoute,
 * fieldValueRichText. writeToParcel, readFromParcel and the Parcel constructor all follow it.
 * ValueStyleBean getters substitute default colors and weight when the stored string is empty.
 */
package com.bravinex.cyhshop.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bravinex.cyhshop.common.bean.RichTextBean;

import java.util.List;

public class CustomRowsBean implements Parcelable {

    private String              action;
    private String              actionDisplayName;
    private String              appRoute;
    private String              fieldName;
    private String              fieldValue;
    private ValueStyleBean      valueStyle;
    private BaseLabel           fieldNameLabel;
    /**
     * Written with writeTypedList and read with createTypedArrayList(BaseLabel.CREATOR), so
     * elements are stored without class names and come back as BaseLabel. A null list reads back
     * as null.
     */
    private List<BaseLabel>     fieldValueLabels;
    private RichTextBean fieldValueRichText;

    public String getAction() {
        return action;
    }

    public String getActionDisplayName() {
        return actionDisplayName;
    }

    public String getAppRoute() {
        return appRoute;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public ValueStyleBean getValueStyle() {
        return valueStyle;
    }

    public List<BaseLabel> getFieldValueLabels() {
        return fieldValueLabels;
    }


    public void setAction(String action) {
        this.action = action;
    }

    public void setActionDisplayName(String actionDisplayName) {
        this.actionDisplayName = actionDisplayName;
    }

    public void setAppRoute(String appRoute) {
        this.appRoute = appRoute;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setValueStyle(ValueStyleBean valueStyle) {
        this.valueStyle = valueStyle;
    }

    public void setFieldValueLabels(List<BaseLabel> fieldValueLabels) {
        this.fieldValueLabels = fieldValueLabels;
    }

    public BaseLabel getFieldNameLabel() {
        return fieldNameLabel;
    }

    public void setFieldNameLabel(BaseLabel fieldNameLabel) {
        this.fieldNameLabel = fieldNameLabel;
    }

    public RichTextBean getFieldValueRichText() {
        return fieldValueRichText;
    }

    public void setFieldValueRichText(RichTextBean fieldValueRichText) {
        this.fieldValueRichText = fieldValueRichText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fieldName);
        // Single nested objects go through writeParcelable, which stores their class name. The
        // reading side therefore passes class loaders that can resolve BaseLabel, ValueStyleBean
        // and RichTextBean.
        dest.writeParcelable(this.fieldNameLabel, flags);
        dest.writeString(this.fieldValue);
        dest.writeTypedList(this.fieldValueLabels);
        dest.writeParcelable(this.valueStyle, flags);
        // actionDisplayName, action and appRoute are three Strings in a row. Swapping any two on
        // only one side would assign them to the wrong fields with no error, since all read as
        // Strings.
        dest.writeString(this.actionDisplayName);
        dest.writeString(this.action);
        dest.writeString(this.appRoute);
        dest.writeParcelable(this.fieldValueRichText, flags);
    }

    /**
     * Same sequence as the Parcel constructor below, used to refill an existing instance.
     */
    public void readFromParcel(Parcel source) {
        this.fieldName = source.readString();
        this.fieldNameLabel = source.readParcelable(BaseLabel.class.getClassLoader());
        this.fieldValue = source.readString();
        this.fieldValueLabels = source.createTypedArrayList(BaseLabel.CREATOR);
        this.valueStyle = source.readParcelable(ValueStyleBean.class.getClassLoader());
        this.actionDisplayName = source.readString();
        this.action = source.readString();
        this.appRoute = source.readString();
        this.fieldValueRichText = source.readParcelable(RichTextBean.class.getClassLoader());
    }

    public CustomRowsBean() {
    }

    protected CustomRowsBean(Parcel in) {
        this.fieldName = in.readString();
        this.fieldNameLabel = in.readParcelable(BaseLabel.class.getClassLoader());
        this.fieldValue = in.readString();
        this.fieldValueLabels = in.createTypedArrayList(BaseLabel.CREATOR);
        this.valueStyle = in.readParcelable(ValueStyleBean.class.getClassLoader());
        this.actionDisplayName = in.readString();
        this.action = in.readString();
        this.appRoute = in.readString();
        this.fieldValueRichText = in.readParcelable(RichTextBean.class.getClassLoader());
    }

    public static final Creator<CustomRowsBean> CREATOR = new Creator<CustomRowsBean>() {
        @Override
        public CustomRowsBean createFromParcel(Parcel source) {
            return new CustomRowsBean(source);
        }

        @Override
        public CustomRowsBean[] newArray(int size) {
            return new CustomRowsBean[size];
        }
    };

    /**
     * Styling for a row's value: a size int plus color, weight and bgColor strings. The getters
     * for the three strings fall back to defaults when the stored value is null or empty. The
     * Parcel methods carry the raw fields in the order size, color, weight, bgColor.
     */
    public static class ValueStyleBean implements Parcelable {

        private int    size;
        private String color;
        private String weight;
        private String bgColor;

        /**
         * TextUtils.isEmpty is true both for null and for "", so an unset or blank bgColor yields
         * "#FFFFFF". Any other string is returned unchanged, valid color or not.
         */
        public String getBgColor() {
            if (TextUtils.isEmpty(bgColor)) {
                return "#FFFFFF";
            }
            return bgColor;
        }

        /**
         * Example: after setColor("") this returns "#333333"; after setColor("#FF0000") it returns
         * "#FF0000".
         */
        public String getColor() {
            if (TextUtils.isEmpty(color)) {
                return "#333333";
            }
            return color;
        }

        /**
         * No fallback here, so an unset size reads as 0.
         */
        public int getSize() {
            return size;
        }

        /**
         * Returns "normal" when weight is null or empty; any other value passes through as given.
         */
        public String getWeight() {
            if (TextUtils.isEmpty(weight)) {
                return "normal";
            }
            return weight;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The raw fields are written, not the getter results. A null color therefore stays
            // null across the Parcel, and getColor applies the default again on the receiving
            // side.
            dest.writeInt(this.size);
            dest.writeString(this.color);
            dest.writeString(this.weight);
            dest.writeString(this.bgColor);
        }

        public void readFromParcel(Parcel source) {
            this.size = source.readInt();
            this.color = source.readString();
            this.weight = source.readString();
            this.bgColor = source.readString();
        }

        public ValueStyleBean() {
        }

        protected ValueStyleBean(Parcel in) {
            this.size = in.readInt();
            this.color = in.readString();
            this.weight = in.readString();
            this.bgColor = in.readString();
        }

        public static final Creator<ValueStyleBean> CREATOR = new Creator<ValueStyleBean>() {
            @Override
            public ValueStyleBean createFromParcel(Parcel source) {
                return new ValueStyleBean(source);
            }

            @Override
            public ValueStyleBean[] newArray(int size) {
                return new ValueStyleBean[size];
            }
        };
    }


}
