/*
 * Holds a digest string and a list of Plugin entries. Each entry describes one plugin through
 * eight strings: id, tag, title, route, icon, module, group and introduction. Both the outer bean
 * and Plugin are Parcelable. The outer writeToParcel writes the digest and then the list. Each
 * Plugin writes its eight strings in a fixed order, and its Parcel constructor and readFromParcel
 * read them back in that same order.
 */
package com.bravinex.mobile.caibusinesskit.api.plugin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CaiPluginBean implements Parcelable {

    /**
     * Kept as an opaque string; nothing here computes it or checks it against the plugin list.
     */
    private String digest;
    private List<Plugin> plugins;

    public String getDigest() {
        return digest;
    }

    public List<Plugin> getPlugins() {
        return plugins;
    }

    public void readFromParcel(Parcel source) { //注意，此处的读值顺序应当是与writeToParcel()方法中一致的
        digest = source.readString();
        // createTypedArrayList rebuilds each element through Plugin.CREATOR. A null list written
        // by writeTypedList comes back as null, and an empty list comes back as an empty
        // ArrayList.
        plugins = source.createTypedArrayList(Plugin.CREATOR);
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setPlugins(List<Plugin> plugins) {
        this.plugins = plugins;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.digest);
        // writeTypedList writes the list size and then each element through its own writeToParcel.
        // It must come after the digest so it matches the order the readers use.
        dest.writeTypedList(this.plugins);
    }

    public CaiPluginBean() {
    }

    /**
     * Called by CREATOR; reads in the same order as writeToParcel, digest first and then the list.
     */
    protected CaiPluginBean(Parcel in) {
        this.digest = in.readString();
        this.plugins = in.createTypedArrayList(Plugin.CREATOR);
    }

    public static final Parcelable.Creator<CaiPluginBean> CREATOR = new Parcelable.Creator<CaiPluginBean>() {
        @Override
        public CaiPluginBean createFromParcel(Parcel source) {
            return new CaiPluginBean(source);
        }

        @Override
        public CaiPluginBean[] newArray(int size) {
            return new CaiPluginBean[size];
        }
    };

    /**
     * Static nested class, so a Plugin needs no outer bean instance. It is Parcelable on its own
     * and can be sent alone or inside the list.
     */
    @Keep
    public static class Plugin implements Parcelable {

        private String id;
        private String tag;
        private String title;
        private String route;
        private String icon;
        private String module;
        private String group;
        private String introduction;

        public String getGroup() {
            return group;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getModule() {
            return module;
        }

        public String getRoute() {
            return route;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Mirrors the Parcel constructor, and the eight reads must keep the written order or
         * values land in the wrong fields. For example, swapping the tag and title reads puts the
         * title text into tag.
         */
        public void readFromParcel(Parcel source) { //注意，此处的读值顺序应当是与writeToParcel()方法中一致的
            id = source.readString();
            tag = source.readString();
            title = source.readString();
            route = source.readString();
            icon = source.readString();
            module = source.readString();
            group = source.readString();
            introduction = source.readString();
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order sets the layout both readers follow. A new field must be added here
            // and in both readers at the same position.
            dest.writeString(this.id);
            dest.writeString(this.tag);
            dest.writeString(this.title);
            dest.writeString(this.route);
            dest.writeString(this.icon);
            dest.writeString(this.module);
            dest.writeString(this.group);
            dest.writeString(this.introduction);
        }

        public Plugin() {
        }

        protected Plugin(Parcel in) {
            this.id = in.readString();
            this.tag = in.readString();
            this.title = in.readString();
            this.route = in.readString();
            this.icon = in.readString();
            this.module = in.readString();
            this.group = in.readString();
            this.introduction = in.readString();
        }

        /**
         * The outer bean's createTypedArrayList calls this creator once for each list element.
         */
        public static final Parcelable.Creator<Plugin> CREATOR = new Parcelable.Creator<Plugin>() {
            @Override
            public Plugin createFromParcel(Parcel source) {
                return new Plugin(source);
            }

            @Override
            public Plugin[] newArray(int size) {
                return new Plugin[size];
            }
        };
    }
}
