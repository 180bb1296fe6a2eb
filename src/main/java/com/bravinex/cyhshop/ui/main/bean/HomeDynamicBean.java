/*
 * Models the home-page layout response. An InputBean holds the request's id, level and version. An
 * OutputBean holds the response version, a structure-changed flag, a background image URL, two
 * lists of DynamicItem entries and a RecommendTabParentBean. Every type here is Parcelable and
 * each writer nests the next, so one Parcel carries the whole tree: HomeDynamicBean writes
 * InputBean and OutputBean, OutputBean writes its DynamicItem lists, and each DynamicItem writes
 * its PropsBean and ActionBean. Each DynamicItem keeps its module body as raw JSON text;
 * getItemType turns moduleId into a list view type, and readData parses the text into the class
 * chosen by the same moduleId.
 */
package com.bravinex.cyhshop.ui.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravinex.cyhshop.ui.main.adapter.EModuleType;
import com.bravinex.cyhshop.ui.main.porcelain.last.DynamicPorcelainParentData;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;

import java.util.List;

/**
 * 首页接口信息
 */
public class HomeDynamicBean implements Parcelable {

    /**
     * Either part may be null; writeParcelable and readParcelable carry a null through the Parcel
     * and return it as null.
     */
    private InputBean input;
    private OutputBean output;

    public HomeDynamicBean() {
    }

    public InputBean getInput() {
        return input;
    }

    public OutputBean getOutput() {
        return output;
    }

    public void setInput(InputBean input) {
        this.input = input;
    }

    public void setOutput(OutputBean output) {
        this.output = output;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable puts the class name ahead of each nested object's fields, which is why
        // the readers pass a class loader that can resolve InputBean and OutputBean.
        dest.writeParcelable(this.input, flags);
        dest.writeParcelable(this.output, flags);
    }

    public void readFromParcel(Parcel source) {
        // input is read before output because that is the order writeToParcel used; reversing one
        // side would hand each reader the other class's bytes.
        this.input = source.readParcelable(InputBean.class.getClassLoader());
        this.output = source.readParcelable(OutputBean.class.getClassLoader());
    }

    /**
     * Mirrors readFromParcel exactly and is what CREATOR calls, so the two must change together.
     */
    protected HomeDynamicBean(Parcel in) {
        this.input = in.readParcelable(InputBean.class.getClassLoader());
        this.output = in.readParcelable(OutputBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeDynamicBean> CREATOR = new Parcelable.Creator<HomeDynamicBean>() {
        @Override
        public HomeDynamicBean createFromParcel(Parcel source) {
            return new HomeDynamicBean(source);
        }

        @Override
        public HomeDynamicBean[] newArray(int size) {
            return new HomeDynamicBean[size];
        }
    };

    //入参信息
    public static class InputBean implements Parcelable {
        private int id;
        private String level;
        private String version;

        public InputBean() {
        }

        public int getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getVersion() {
            return version;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as the int id, then level, then version; both InputBean readers below use
            // this order.
            dest.writeInt(this.id);
            dest.writeString(this.level);
            dest.writeString(this.version);
        }

        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.level = source.readString();
            this.version = source.readString();
        }

        protected InputBean(Parcel in) {
            this.id = in.readInt();
            this.level = in.readString();
            this.version = in.readString();
        }

        public static final Parcelable.Creator<InputBean> CREATOR = new Parcelable.Creator<InputBean>() {
            @Override
            public InputBean createFromParcel(Parcel source) {
                return new InputBean(source);
            }

            @Override
            public InputBean[] newArray(int size) {
                return new InputBean[size];
            }
        };
    }


    //返回结果集
    public static class OutputBean implements Parcelable {

        private String version;
        private boolean structureHasChanged;
        private String marketingBgImgUrl;
        /**
         * The setters store and the getters return the same list references, so callers holding a
         * list share it with this bean.
         */
        private List<DynamicItem> headerData;
        private List<DynamicItem> listData;
        private RecommendTabParentBean segmentCategoryData;

        public OutputBean() {
        }

        public List<DynamicItem> getHeaderData() {
            return headerData;
        }

        public List<DynamicItem> getListData() {
            return listData;
        }

        public String getMarketingBgImgUrl() {
            return marketingBgImgUrl;
        }

        public RecommendTabParentBean getSegmentCategoryData() {
            return segmentCategoryData;
        }

        public String getVersion() {
            return version;
        }

        public boolean isStructureHasChanged() {
            return structureHasChanged;
        }

        public void setHeaderData(List<DynamicItem> headerData) {
            this.headerData = headerData;
        }

        public void setListData(List<DynamicItem> listData) {
            this.listData = listData;
        }

        public void setMarketingBgImgUrl(String marketingBgImgUrl) {
            this.marketingBgImgUrl = marketingBgImgUrl;
        }

        public void setSegmentCategoryData(RecommendTabParentBean segmentCategoryData) {
            this.segmentCategoryData = segmentCategoryData;
        }

        public void setStructureHasChanged(boolean structureHasChanged) {
            this.structureHasChanged = structureHasChanged;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // version goes first, then structureHasChanged as one byte (1 for true, 0 for false),
            // then the image URL, the two lists and segmentCategoryData.
            dest.writeString(this.version);
            dest.writeByte(this.structureHasChanged ? (byte) 1 : (byte) 0);
            dest.writeString(this.marketingBgImgUrl);
            // writeTypedList writes the size and then each item without a class name, so the
            // reader must supply DynamicItem.CREATOR. A null list is written as -1 and read back
            // as null, while an empty list comes back as a new empty ArrayList.
            dest.writeTypedList(this.headerData);
            dest.writeTypedList(this.listData);
            // segmentCategoryData is written last with its class name, so it is read back with
            // RecommendTabParentBean's class loader after both lists.
            dest.writeParcelable(this.segmentCategoryData, flags);
        }

        public void readFromParcel(Parcel source) {
            this.version = source.readString();
            this.structureHasChanged = source.readByte() != 0;
            this.marketingBgImgUrl = source.readString();
            this.headerData = source.createTypedArrayList(DynamicItem.CREATOR);
            this.listData = source.createTypedArrayList(DynamicItem.CREATOR);
            this.segmentCategoryData = source.readParcelable(RecommendTabParentBean.class.getClassLoader());
        }

        protected OutputBean(Parcel in) {
            this.version = in.readString();
            this.structureHasChanged = in.readByte() != 0;
            this.marketingBgImgUrl = in.readString();
            // headerData is created before listData, matching the write order; both use the same
            // DynamicItem.CREATOR.
            this.headerData = in.createTypedArrayList(DynamicItem.CREATOR);
            this.listData = in.createTypedArrayList(DynamicItem.CREATOR);
            this.segmentCategoryData = in.readParcelable(RecommendTabParentBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<OutputBean> CREATOR = new Parcelable.Creator<OutputBean>() {
            @Override
            public OutputBean createFromParcel(Parcel source) {
                return new OutputBean(source);
            }

            @Override
            public OutputBean[] newArray(int size) {
                return new OutputBean[size];
            }
        };
    }


    /**
     * One module of the dynamic home layout. As a MultiItemEntity it gives a multi-type list
     * adapter a view type derived from moduleId, while data keeps the module's body as unparsed
     * JSON text until readData parses it.
     */
    public static class DynamicItem implements Parcelable, MultiItemEntity {

        private String moduleId;
        private String level;
        private String name;
        private String type;
        /**
         * JSON text whose target class depends on moduleId; it is parsed only when readData is
         * called.
         */
        private String data;
        private PropsBean props;
        private ActionBean action;

        public DynamicItem() {
        }

        public ActionBean getAction() {
            return action;
        }

        public String getData() {
            return data;
        }

        @Override
        public int getItemType() {
            // Converts moduleId with CaiNumUtils.toInt, passing -1 as the fallback. readData makes
            // the same call, so an item's view type and the class its data is parsed into come
            // from one number.
            return CaiNumUtils.toInt(moduleId, -1);
        }

        public String getLevel() {
            return level;
        }

        public String getModuleId() {
            return moduleId;
        }

        public String getName() {
            return name;
        }

        public PropsBean getProps() {
            return props;
        }

        public String getType() {
            return type;
        }

        //返回解析后的data数据
        @Nullable
        public Object readData() {
            // object stays null unless a branch below matches and parsing succeeds, so callers
            // must handle a null result.
            Object object = null;
            try {
                // moduleId is converted and data is parsed afresh on every call; the parsed object
                // is not stored on the item.
                int moduleType = CaiNumUtils.toInt(moduleId, -1);
                if (moduleType == EModuleType.KING_KONG_TYPE.getModuleType()) {
                    object = JSON.parseObject(data, DynamicCategoryList.class);
                } else if (moduleType == EModuleType.FULL_BANNER_TYPE.getModuleType() || moduleType == EModuleType.SINGLE_BANNER_TYPE.getModuleType()) {
                    // FULL_BANNER_TYPE and SINGLE_BANNER_TYPE share one target class, so both
                    // banner layouts read the same JSON shape.
                    object = JSON.parseObject(data, DynamicBannerParentBean.class);
                } else if (moduleType == EModuleType.ADVERT_GOODS_TYPE.getModuleType()) {
                    object = JSON.parseObject(data, DynamicAdvertGoodsParentBean.class);
                } else if (moduleType == EModuleType.MARKETING_TYPE.getModuleType()) {
                    object = JSON.parseObject(data, DynamicMarketingParentBean.class);
                } else if (moduleType == EModuleType.PORCELAIN_TYPE.getModuleType()) {
                    object = JSON.parseObject(data, DynamicPorcelainParentData.class);
                } else if (moduleType == EModuleType.HEADER_ACTION_TYPE.getModuleType()) {
                    object = JSON.parseObject(data, DynamicHeaderBean.class);
                } else if (moduleType == EModuleType.HEADER_SEARCH_TYPE.getModuleType()) {
                    // A module type that matches no branch falls through, and the method returns
                    // null without trying to parse.
                    object = JSON.parseObject(data, DynamicHeaderSearchBean.class);
                }
            } catch (Exception e) {
                // A parse failure, such as malformed JSON in data, is printed and logged with the
                // raw data text under the "Dynamic" tag, and then null is returned instead of the
                // exception reaching the caller.
                e.printStackTrace();
                CaiLog.error("Dynamic", "data动态解析失败 data=" + data);
            }
            return object;
        }

        public void setAction(ActionBean action) {
            this.action = action;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProps(PropsBean props) {
            this.props = props;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The five strings go first in field order, then props and action with their class
            // names; both DynamicItem readers follow this order.
            dest.writeString(this.moduleId);
            dest.writeString(this.level);
            dest.writeString(this.name);
            dest.writeString(this.type);
            dest.writeString(this.data);
            dest.writeParcelable(this.props, flags);
            dest.writeParcelable(this.action, flags);
        }

        public void readFromParcel(Parcel source) {
            this.moduleId = source.readString();
            this.level = source.readString();
            this.name = source.readString();
            this.type = source.readString();
            this.data = source.readString();
            this.props = source.readParcelable(PropsBean.class.getClassLoader());
            this.action = source.readParcelable(ActionBean.class.getClassLoader());
        }

        /**
         * Stores the given references as they are, including props and action, so later changes to
         * those objects show through this item.
         */
        public DynamicItem(String moduleId, String level, String name, String type, String data, PropsBean props, ActionBean action) {
            this.moduleId = moduleId;
            this.level = level;
            this.name = name;
            this.type = type;
            this.data = data;
            this.props = props;
            this.action = action;
        }

        /**
         * Used by CREATOR, and therefore also by OutputBean's createTypedArrayList when it
         * rebuilds headerData and listData.
         */
        protected DynamicItem(Parcel in) {
            this.moduleId = in.readString();
            this.level = in.readString();
            this.name = in.readString();
            this.type = in.readString();
            this.data = in.readString();
            this.props = in.readParcelable(PropsBean.class.getClassLoader());
            this.action = in.readParcelable(ActionBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<DynamicItem> CREATOR = new Parcelable.Creator<DynamicItem>() {
            @Override
            public DynamicItem createFromParcel(Parcel source) {
                return new DynamicItem(source);
            }

            @Override
            public DynamicItem[] newArray(int size) {
                return new DynamicItem[size];
            }
        };
    }

    /**
     * Carries two strings, click then router, in that order through the Parcel.
     */
    public static class ActionBean implements Parcelable {
        private String click;
        private String router;

        public ActionBean() {
        }

        public String getClick() {
            return click;
        }

        public String getRouter() {
            return router;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public void setRouter(String router) {
            this.router = router;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.click);
            dest.writeString(this.router);
        }

        public void readFromParcel(Parcel source) {
            this.click = source.readString();
            this.router = source.readString();
        }

        protected ActionBean(Parcel in) {
            this.click = in.readString();
            this.router = in.readString();
        }

        public static final Parcelable.Creator<ActionBean> CREATOR = new Parcelable.Creator<ActionBean>() {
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
     * Holds eight ints followed by the contentBgColor string; an empty-built instance has every
     * int at 0 and the colour null.
     */
    public static class PropsBean implements Parcelable {
        private int leftMargin;
        private int topMargin;
        private int rightMargin;
        private int bottomMargin;
        private int topLeftCorner;
        private int topRightCorner;
        private int bottomLeftCorner;
        private int bottomRightCorner;
        private String contentBgColor;

        public PropsBean() {
        }

        public int getBottomLeftCorner() {
            return bottomLeftCorner;
        }

        public int getBottomMargin() {
            return bottomMargin;
        }

        public int getBottomRightCorner() {
            return bottomRightCorner;
        }

        public String getContentBgColor() {
            return contentBgColor;
        }

        public int getLeftMargin() {
            return leftMargin;
        }

        public int getRightMargin() {
            return rightMargin;
        }

        public int getTopLeftCorner() {
            return topLeftCorner;
        }

        public int getTopMargin() {
            return topMargin;
        }

        public int getTopRightCorner() {
            return topRightCorner;
        }

        public void setBottomLeftCorner(int bottomLeftCorner) {
            this.bottomLeftCorner = bottomLeftCorner;
        }

        public void setBottomMargin(int bottomMargin) {
            this.bottomMargin = bottomMargin;
        }

        public void setBottomRightCorner(int bottomRightCorner) {
            this.bottomRightCorner = bottomRightCorner;
        }

        public void setContentBgColor(String contentBgColor) {
            this.contentBgColor = contentBgColor;
        }

        public void setLeftMargin(int leftMargin) {
            this.leftMargin = leftMargin;
        }

        public void setRightMargin(int rightMargin) {
            this.rightMargin = rightMargin;
        }

        public void setTopLeftCorner(int topLeftCorner) {
            this.topLeftCorner = topLeftCorner;
        }

        public void setTopMargin(int topMargin) {
            this.topMargin = topMargin;
        }

        public void setTopRightCorner(int topRightCorner) {
            this.topRightCorner = topRightCorner;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The eight ints go out first in a fixed sequence and contentBgColor last; both
            // PropsBean readers must keep the same sequence or corner and margin values swap.
            dest.writeInt(this.leftMargin);
            dest.writeInt(this.topMargin);
            dest.writeInt(this.rightMargin);
            dest.writeInt(this.bottomMargin);
            dest.writeInt(this.topLeftCorner);
            dest.writeInt(this.topRightCorner);
            dest.writeInt(this.bottomLeftCorner);
            dest.writeInt(this.bottomRightCorner);
            dest.writeString(this.contentBgColor);
        }

        public void readFromParcel(Parcel source) {
            this.leftMargin = source.readInt();
            this.topMargin = source.readInt();
            this.rightMargin = source.readInt();
            this.bottomMargin = source.readInt();
            this.topLeftCorner = source.readInt();
            this.topRightCorner = source.readInt();
            this.bottomLeftCorner = source.readInt();
            this.bottomRightCorner = source.readInt();
            this.contentBgColor = source.readString();
        }

        protected PropsBean(Parcel in) {
            this.leftMargin = in.readInt();
            this.topMargin = in.readInt();
            this.rightMargin = in.readInt();
            this.bottomMargin = in.readInt();
            this.topLeftCorner = in.readInt();
            this.topRightCorner = in.readInt();
            this.bottomLeftCorner = in.readInt();
            this.bottomRightCorner = in.readInt();
            this.contentBgColor = in.readString();
        }

        public static final Parcelable.Creator<PropsBean> CREATOR = new Parcelable.Creator<PropsBean>() {
            @Override
            public PropsBean createFromParcel(Parcel source) {
                return new PropsBean(source);
            }

            @Override
            public PropsBean[] newArray(int size) {
                return new PropsBean[size];
            }
        };
    }
}
