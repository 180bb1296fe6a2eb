/*
 * Describes a piece of rich text: the text string, a list of parameter strings, a list of
 * TextStyle entries, a list of ActionBean entries and a BaseLabel. TextStyle holds size, colour,
 * weight, background colour and decoration, while ActionBean holds an action, an app route and a
 * URL. All three classes are Parcelable and each writes and reads its fields in one fixed order.
 * The outer class nests both inner lists and the label inside its own parcel, so all three orders
 * must stay in step.
 */
package com.bravinex.cyhshop.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.bean.response.BaseLabel;

import java.util.List;

public class RichTextBean implements Parcelable {

    /**
     * Action attached to rich text, made of three strings copied one to one through the parcel.
     */
    public static class ActionBean implements Parcelable {
        private String action;
        private String appRoute;
        private String url;

        public String getAction() {
            return action;
        }

        public String getAppRoute() {
            return appRoute;
        }

        public String getUrl() {
            return url;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setAppRoute(String appRoute) {
            this.appRoute = appRoute;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ActionBean() {
        }

        /**
         * Writes action, appRoute and url in that order. readFromParcel and the Parcel constructor
         * read them back in the same order, and writeString keeps null, so unset fields come back
         * null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.action);
            dest.writeString(this.appRoute);
            dest.writeString(this.url);
        }

        /**
         * Overwrites this instance's three fields from a parcel positioned at an ActionBean that
         * writeToParcel wrote.
         */
        public void readFromParcel(Parcel source) {
            this.action = source.readString();
            this.appRoute = source.readString();
            this.url = source.readString();
        }

        protected ActionBean(Parcel in) {
            this.action = in.readString();
            this.appRoute = in.readString();
            this.url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ActionBean> CREATOR = new Creator<ActionBean>() {
            @Override
            public ActionBean createFromParcel(Parcel source) {
                return new ActionBean(source);
            }

            @Override
            public ActionBean[] newArray(int size) {
                return new ActionBean[size];
            }
        };
    }

    /**
     * Style entry for rich text: size is an int, and the colours are strings passed through
     * unparsed.
     */
    public static class TextStyle implements Parcelable {
        private int size;
        private String color;
        /**
         * Only weight starts as "", and only through the no-arg constructor. The Parcel paths
         * assign whatever was written, and setWeight accepts null.
         */
        private String weight = "";
        private String bgColor;
        private String textDecoration;

        public String getBgColor() {
            return bgColor;
        }

        public String getColor() {
            return color;
        }

        public int getSize() {
            return size;
        }

        public String getTextDecoration() {
            return textDecoration;
        }

        public String getWeight() {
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

        public void setTextDecoration(String textDecoration) {
            this.textDecoration = textDecoration;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public TextStyle() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.size);
            dest.writeString(this.color);
            dest.writeString(this.weight);
            dest.writeString(this.bgColor);
            dest.writeString(this.textDecoration);
        }

        public void readFromParcel(Parcel source) {
            this.size = source.readInt();
            this.color = source.readString();
            this.weight = source.readString();
            this.bgColor = source.readString();
            this.textDecoration = source.readString();
        }

        /**
         * Reads an int then four strings, mirroring writeToParcel. A mismatch would misplace every
         * later field, including the outer RichTextBean fields that follow in the same parcel.
         */
        protected TextStyle(Parcel in) {
            this.size = in.readInt();
            this.color = in.readString();
            this.weight = in.readString();
            this.bgColor = in.readString();
            this.textDecoration = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TextStyle> CREATOR = new Creator<TextStyle>() {
            @Override
            public TextStyle createFromParcel(Parcel source) {
                return new TextStyle(source);
            }

            @Override
            public TextStyle[] newArray(int size) {
                return new TextStyle[size];
            }
        };
    }

    /**
     * Android finds this creator through the exact public static name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<RichTextBean> CREATOR = new Parcelable.Creator<RichTextBean>() {
        @Override
        public RichTextBean createFromParcel(Parcel source) {
            return new RichTextBean(source);
        }

        @Override
        public RichTextBean[] newArray(int size) {
            return new RichTextBean[size];
        }
    };
    private String text;
    private List<String> paramList;
    private List<TextStyle> styleList;
    private List<ActionBean> actionList;
    private BaseLabel label;

    public List<ActionBean> getActionList() {
        return actionList;
    }

    public BaseLabel getLabel() {
        return label;
    }

    public List<String> getParamList() {
        return paramList;
    }

    public List<TextStyle> getStyleList() {
        return styleList;
    }

    public String getText() {
        return text;
    }

    public void setActionList(List<ActionBean> actionList) {
        this.actionList = actionList;
    }

    public void setLabel(BaseLabel label) {
        this.label = label;
    }

    public void setParamList(List<String> paramList) {
        this.paramList = paramList;
    }

    public void setStyleList(List<TextStyle> styleList) {
        this.styleList = styleList;
    }

    public void setText(String text) {
        this.text = text;
    }

    public RichTextBean() {
    }

    /**
     * Writes text, the string list, the two typed lists and then the label. writeTypedList stores
     * a count followed by each element through its own writeToParcel. A null list is written so
     * that reading yields null again rather than an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeStringList(this.paramList);
        dest.writeTypedList(this.styleList);
        dest.writeTypedList(this.actionList);
        dest.writeParcelable(this.label, flags);
    }

    /**
     * Refills the fields in writeToParcel's order, rebuilding the typed lists through the nested
     * CREATORs. The label is restored with BaseLabel's class loader, so the written label's class
     * must be loadable by that loader.
     */
    public void readFromParcel(Parcel source) {
        this.text = source.readString();
        this.paramList = source.createStringArrayList();
        this.styleList = source.createTypedArrayList(TextStyle.CREATOR);
        this.actionList = source.createTypedArrayList(ActionBean.CREATOR);
        this.label = source.readParcelable(BaseLabel.class.getClassLoader());
    }

    /**
     * Performs the same reads as readFromParcel and is used by CREATOR to build a new instance.
     */
    protected RichTextBean(Parcel in) {
        this.text = in.readString();
        this.paramList = in.createStringArrayList();
        this.styleList = in.createTypedArrayList(TextStyle.CREATOR);
        this.actionList = in.createTypedArrayList(ActionBean.CREATOR);
        this.label = in.readParcelable(BaseLabel.class.getClassLoader());
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
