// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.nebula.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The title bar's frame; its background is a ColorDrawable whose colour and alpha can be set. */
public class H5TitleBarFrameLayout extends FrameLayout {
    private final ColorDrawable contentBgView = new ColorDrawable(0xFFFFFFFF);

    public H5TitleBarFrameLayout(Context context) {
        this(context, null);
    }

    public H5TitleBarFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            contentBgView.setColor(((ColorDrawable) getBackground()).getColor());
        }
        setBackground(contentBgView);
    }

    public ColorDrawable getContentBgView() {
        return contentBgView;
    }
}
