// Stand-in for XTabLayout (com.androidkun.xtablayout), not served: called members only, real work by wrapping material's TabLayout.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** A tab row bound to a ViewPager; its tabs and selection events are those of the TabLayout inside. */
public class XTabLayout extends FrameLayout {
    private final TabLayout tabLayout;
    private TabLayout.OnTabSelectedListener installed;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabLayout = new TabLayout(context);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** One tab per pager page, titled by the adapter's page titles; selecting a tab turns the pager. */
    public void setupWithViewPager(ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
    }

    public Tab getTabAt(int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        return tab == null ? null : Tab.of(tab);
    }

    /** Replaces the listener set before (a null one just removes it). */
    public void setOnTabSelectedListener(final OnTabSelectedListener listener) {
        if (installed != null) {
            tabLayout.removeOnTabSelectedListener(installed);
            installed = null;
        }
        if (listener == null) {
            return;
        }
        installed = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected(Tab.of(tab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                listener.onTabUnselected(Tab.of(tab));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onTabReselected(Tab.of(tab));
            }
        };
        tabLayout.addOnTabSelectedListener(installed);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** A tab of the row; one wrapper per material tab, kept in that tab's tag. */
    public static final class Tab {
        private final TabLayout.Tab tab;

        private Tab(TabLayout.Tab tab) {
            this.tab = tab;
        }

        static Tab of(TabLayout.Tab tab) {
            if (tab.getTag() instanceof Tab) {
                return (Tab) tab.getTag();
            }
            Tab wrapper = new Tab(tab);
            tab.setTag(wrapper);
            return wrapper;
        }

        public int getPosition() {
            return tab.getPosition();
        }

        public View getCustomView() {
            return tab.getCustomView();
        }

        public Tab setCustomView(View view) {
            tab.setCustomView(view);
            return this;
        }
    }
}
