// Stand-in for NewbieGuide (com.app.hubert.guide), not served: the classes missing beside the 3 in-tree ones, called members only, real work on Android views.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.hubert.guide.lifecycle.FragmentLifecycle;
import com.app.hubert.guide.lifecycle.V4ListenerFragment;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.app.hubert.guide.util.LogUtil;

/**
 * Shows a guide's pages one after another over the Activity's decor view: a veil with the highlights cut out
 * and the page's layout on it. A page goes on when one of its click ids (or, if everywhere-cancelable, the veil)
 * is tapped. The guide shows at most showCounts times per label.
 */
public class Controller {
    private static final String PREFS = "NewbieGuide";
    private static final String LISTENER_TAG = "listener_fragment";
    private final Builder builder;
    private final SharedPreferences prefs;
    private FrameLayout decor;
    private GuideLayout current;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The stored count is always checked against showCounts here, unlike the library, whose
     * Builder.alwaysShow(true) shows the guide every time regardless of the count.
     */
    public void show() {
        if (current != null || builder.guidePages.isEmpty()) {
            return;
        }
        int shown = prefs.getInt(builder.label, 0);
        if (shown >= builder.showCounts) {
            return;
        }
        Activity activity = builder.activity;
        decor = (FrameLayout) activity.getWindow().getDecorView();
        watchFragment();
        decor.post(() -> {
            if (activity.isFinishing() || current != null) {
                return;
            }
            prefs.edit().putInt(builder.label, prefs.getInt(builder.label, 0) + 1).apply();
            index = 0;
            showPage();
        });
    }

    /** Takes the guide off screen; it counts as shown. */
    public void remove() {
        // Only the view is taken off here: no exit animation plays and no listener is told, unlike
        // the library, which plays the page's exit animation and calls
        // onGuideChangedListener.onRemoved.
        if (current != null) {
            decor.removeView(current);
            current = null;
        }
    }

    private void watchFragment() {
        Fragment fragment = builder.fragment;
        if (fragment == null) {
            return;
        }
        FragmentManager fm = fragment.getChildFragmentManager();
        V4ListenerFragment listener = (V4ListenerFragment) fm.findFragmentByTag(LISTENER_TAG);
        if (listener == null) {
            listener = new V4ListenerFragment();
            fm.beginTransaction().add(listener, LISTENER_TAG).commitAllowingStateLoss();
        }
        listener.setLifecycle(new FragmentLifecycle() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onDestroyView() {
                LogUtil.i("the fragment's view is gone, removing the guide");
                remove();
            }

            @Override
            public void onDestroy() {
            }
        });
    }

    private void showPage() {
        remove();
        if (index >= builder.guidePages.size()) {
            return;
        }
        GuidePage page = builder.guidePages.get(index);
        current = new GuideLayout(builder.activity, page);
        decor.addView(current, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getEnterAnimation() != null) {
            current.startAnimation(page.getEnterAnimation());
        }
    }

    /**
     * No page-changed listener is called here, unlike the library, whose OnPageChangedListener
     * gets onPageChanged with the new page index.
     */
    private void next() {
        index++;
        showPage();
    }

    /** One page on screen. */
    private class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
            setOnClickListener(v -> {
                if (page.isEverywhereCancelable()) {
                    next();
                }
            });
            if (page.getLayoutResId() != 0) {
                View view = LayoutInflater.from(context).inflate(page.getLayoutResId(), this, false);
                addView(view);
                int[] ids = page.getLayoutClickIds();
                for (int i = 0; ids != null && i < ids.length; i++) {
                    View target = view.findViewById(ids[i]);
                    if (target != null) {
                        target.setOnClickListener(v -> next());
                    }
                }
                if (page.getOnLayoutInflatedListener() != null) {
                    page.getOnLayoutInflatedListener().onLayoutInflated(view, Controller.this);
                }
            }
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            post(() -> {
                for (RelativeGuide guide : page.getRelativeGuides()) {
                    addView(guide.getGuideLayout(this));
                }
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int color = page.getBackgroundColor();
            canvas.drawColor(color != 0 ? color : 0xb2000000);
            View target = (View) getParent();
            for (HighLight light : page.getHighLights()) {
                RectF r = light.getRectF(target);
                switch (light.getShape()) {
                    case CIRCLE:
                        canvas.drawCircle(r.centerX(), r.centerY(), light.getRadius(), clear);
                        break;
                    case OVAL:
                        canvas.drawOval(r, clear);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(r, light.getRound(), light.getRound(), clear);
                        break;
                    default:
                        canvas.drawRect(r, clear);
                        break;
                }
                HighlightOptions options = light.getOptions();
                if (options != null && options.onHighlightDrewListener != null) {
                    options.onHighlightDrewListener.onHighlightDrew(canvas, r);
                }
            }
        }
    }
}
