/*
 * Turns one RowBean into a vertical view with a single child: either a plain name/value row, or a
 * foldable block whose header row toggles a detail panel. setData picks the branch from the fold
 * type, builds everything again and replaces any earlier child. A plain row can carry a leading
 * icon, a copy button that puts the value on the clipboard, or a trailing arrow that passes row
 * taps to the listener set through setRowViewClickListener. Headers, plain rows and detail lines
 * all split the name and value columns 3:7.
 */
package com.bravinex.cyhshop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.bean.RowBean;
import com.bravinex.cyhshop.common.bean.ScalableBean;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RowView extends LinearLayout {
    /**
     * 14sp is converted to pixels once and then applied with COMPLEX_UNIT_PX, so the text follows
     * the font scale without being scaled twice.
     */
    private float contentTextSize = UtilTools.applyDimension(14f, getContext(), TypedValue.COMPLEX_UNIT_SP);
    private int copyTextSize = getResources().getDimensionPixelOffset(R.dimen.textsize_24);
    private int smallPadding = getResources().getDimensionPixelOffset(R.dimen.px_15);
    private RowViewClickListener rowViewClickListener;
    private int iconMargin = UIUtils.dp2px(4);
    private int verticalPadding = UIUtils.dp2px(8);
    private int iconSize = UIUtils.dp2px(18);
    private int copyButtonHeight = getResources().getDimensionPixelOffset(R.dimen.px_48);
    private int copyButtonMarginStart = getResources().getDimensionPixelOffset(R.dimen.px_8);
    private int foldIconMarginStart = getResources().getDimensionPixelOffset(R.dimen.px_2);
    private int copyButtonWidth = getResources().getDimensionPixelOffset(R.dimen.px_80);
    private int spacerWidth = getResources().getDimensionPixelOffset(R.dimen.px_35);
    /**
     * Both icons are loaded once in init and shared by every fold header this view builds. A
     * header swaps between them on each click.
     */
    private Drawable foldDownIcon;
    private Drawable foldUpIcon;

    /**
     * 折叠类型常量
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface FoldType {
        /**
         * setData tests only TYPE_PLAIN. TYPE_FOLDED and every other value, TYPE_OTHER included,
         * take the foldable path, where TYPE_FOLDED alone decides the starting state.
         */
        int TYPE_PLAIN = 0;
        int TYPE_FOLDED = 1;
        int TYPE_OTHER = 2;
    }

    public RowView(Context context) {
        super(context);
        init();
    }


    public RowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化视图
     */
    private void init() {
        setOrientation(VERTICAL);
        foldDownIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_order_down);
        foldUpIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_order_up);
        // Each drawable's bounds are set to its intrinsic size. The fold header also sizes its
        // icon slot from foldDownIcon's intrinsic width and height, for both icons.
        foldDownIcon.setBounds(0, 0, foldDownIcon.getIntrinsicWidth(), foldDownIcon.getIntrinsicHeight());
        foldUpIcon.setBounds(0, 0, foldUpIcon.getIntrinsicWidth(), foldUpIcon.getIntrinsicHeight());
    }

    /**
     * 根据行数设置TextView的行数和省略方式
     *
     * @param textView 目标TextView
     * @param rowCount 行数
     * @param ellipsize 省略模式
     */
    private void applyMaxLines(
            @Nullable AppCompatTextView textView, int rowCount, TextUtils.TruncateAt ellipsize) {
        if (textView == null) return;

        // A rowCount of 1 gives one ellipsized line. A rowCount of 3 makes the view exactly three
        // lines tall even for one word, because setLines fixes both the minimum and the maximum.
        // Zero or a negative value leaves the line count unlimited, and the ellipsize argument is
        // then unused.
        if (rowCount == 1) {
            textView.setSingleLine();
            textView.setEllipsize(ellipsize);
        } else if (rowCount > 1) {
            textView.setLines(rowCount);
            textView.setEllipsize(ellipsize);
        }
    }

    /**
     * 创建普通行视图
     */
    @SuppressLint("ResourceType")
    private View createPlainRow(RowBean data, boolean isFloat) {
        // 创建水平布局容器
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        // The bottom padding is always 8dp. isFloat removes only the top padding, so a floated
        // first row sits flush with the top edge.
        row.setPadding(0, isFloat ? 0 : verticalPadding, 0, verticalPadding);

        // 添加左侧图标（如果有）
        if (data.getSelfFiledNameStartRes() > 0) {
            final AppCompatImageView iconView = new AppCompatImageView(getContext());
            Glide.with(this)
                    .load(data.getSelfFiledNameStartRes())
                    .into(iconView);
            final LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize,
                    iconSize);
            iconParams.setMargins(0, 0, iconMargin, 0);
            row.addView(iconView, iconParams);
        }

        // 添加字段名称
        final AppCompatTextView nameView = new AppCompatTextView(getContext()) {
            {
                setText(data.getFieldName());
                setTextColor(UIUtils.getColor(R.color.color_666));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
                setGravity(Gravity.CENTER_VERTICAL);
                setIncludeFontPadding(false);
            }
        };
        // Weight 0.3 against the value's 0.7 splits the width left after the icon, spacer and any
        // button 3:7, so with 1000px left the name gets 300px and the value 700px. If no value
        // view is added, the name is the only weighted child and takes all 1000px.
        final LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.3f);
        row.addView(nameView, nameParams);

        // A gap of fixed width spacerWidth keeps the name and value apart even when both fill
        // their columns.
        View spacer = new View(getContext());
        row.addView(spacer, spacerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);


        // 添加字段值
        final AppCompatTextView valueView = new AppCompatTextView(getContext()) {
            {
                setTextColor(UIUtils.getColor(R.color.color_333));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
                applyMaxLines(this, data.getRowNum(), TextUtils.TruncateAt.END);
                setGravity(Gravity.END);
                setIncludeFontPadding(false);
            }
        };

        // A plain fieldValue takes priority over selfFiledValue. The rich value is used only when
        // fieldValue is empty, and with neither value the row has no value column.
        if (CaiEmptyUtils.isNotEmpty(data.getFieldValue())) {
            valueView.setText(data.getFieldValue());
            final LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f);
            row.addView(valueView, valueParams);
        } else if (data.getSelfFiledValue() != null) {
            SpanUtils.setRichText(valueView, data.getSelfFiledValue());
            final LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f);

            row.addView(valueView, valueParams);
        }


        // 添加复制按钮（如果需要）
        if (!TextUtils.isEmpty(data.getAction()) && data.getAction().equals("copy") &&
                !TextUtils.isEmpty(data.getFieldValue())) {
            final TextView copyView = new AppCompatTextView(getContext()) {
                {
                    setText("复制");
                    setTextColor(UIUtils.getColor(R.color.color_424242));
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, copyTextSize);
                    setBackgroundResource(R.drawable.rect_stroke_4_all_white_ddd);
                    // The row's line count applies to the button as well, so its label is cut by
                    // the same rule as the value.
                    applyMaxLines(this, data.getRowNum(), TextUtils.TruncateAt.END);
                    setTag(data.getAction());
                    setGravity(Gravity.CENTER);
                }
            };
            copyView.setOnClickListener(view -> copyValue(data, view));
            final LinearLayout.LayoutParams copyParams = new LinearLayout.LayoutParams(
                    copyButtonWidth, copyButtonHeight);
            copyParams.setMarginStart(copyButtonMarginStart);
            row.addView(copyView, copyParams);
        } else {
            // 如果没有其他的额外按钮
            if (CaiEmptyUtils.isNotEmpty(data.getSelfAppRoute())) {
                // The listener field is read at tap time, so setRowViewClickListener works whether
                // it is called before or after setData. With no listener, the tap does nothing.
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rowViewClickListener != null)
                            rowViewClickListener.onClick();
                    }
                });
                // The arrow is added with default layout params, so it keeps its drawable's own
                // size at the end of the row.
                AppCompatImageView arrowImg = new AppCompatImageView(getContext());
                arrowImg.setImageResource(R.drawable.ic_svg_right_arrow_small);
                row.addView(arrowImg);
            }

        }
        return row;
    }

    /**
     * 可折叠行点击监听器
     */
    private interface OnFoldClickListener {
        void onFoldChanged(boolean isFold);
    }

    /**
     * 复制数据
     *
     * @param data 字段数据
     * @param view 触发复制的视图
     */
    private void copyValue(RowBean data, View view) {
        // Copies the plain fieldValue, never the rich value, under a fixed clip label, then shows
        // a short toast.
        UtilTools.copyToClipboard(getContext(), "订单号", data.getFieldValue());
        CaiToast.showShortMessage("复制成功");
    }

    /**
     * 创建折叠行视图
     */
    @Nullable
    private View createFoldRow(
            @Nullable RowBean data,
            @Nullable OnFoldClickListener foldListener) {
        // Returns null only for null data. setData never passes null, so a foldable item always
        // gets its header.
        if (data == null) return null;

        // 创建水平布局容器
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);

        // 添加字段名称
        final AppCompatTextView nameView = new AppCompatTextView(getContext()) {
            {
                setText(data.getFieldName());
                setTextColor(UIUtils.getColor(R.color.color_666));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
                setGravity(Gravity.CENTER_VERTICAL);
                setIncludeFontPadding(false);
            }
        };
        final LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.3f);
        row.addView(nameView, nameParams);

        View spacer = new View(getContext());
        row.addView(spacer, spacerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 添加字段值
        final AppCompatTextView valueView = new AppCompatTextView(getContext()) {
            {
                setText(data.getFieldValue());
                setTextColor(UIUtils.getColor(R.color.color_333));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
                applyMaxLines(this, data.getRowNum(), TextUtils.TruncateAt.END);
                setGravity(Gravity.END);
                setIncludeFontPadding(false);
            }
        };
        final LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f);
        row.addView(valueView, valueParams);

        // 添加折叠/展开图标
        final ImageView iconView =new ImageView(getContext());
        // A one-element array lets the click listener flip the flag, because locals captured by an
        // inner class must be effectively final. TYPE_FOLDED starts the flag as true with the down
        // icon, and any other type starts it as false with the up icon.
        final boolean[] isFold = {data.getFoldType() == FoldType.TYPE_FOLDED};
        if (data.getFoldType() == FoldType.TYPE_FOLDED) {
            iconView.setImageDrawable(foldDownIcon);
        } else {
            iconView.setImageDrawable(foldUpIcon);
        }
        final LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                foldDownIcon.getIntrinsicWidth(), foldDownIcon.getIntrinsicHeight());
        iconParams.setMarginStart(foldIconMarginStart);
        // Each click flips the flag, passes the new value to foldListener and then swaps the icon.
        // Without a detail panel, foldListener is null and only the icon toggles.
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isFold[0] = !isFold[0];
                if (foldListener != null)
                    foldListener.onFoldChanged(isFold[0]);
                iconView.setImageDrawable(isFold[0] ? foldDownIcon : foldUpIcon);
            }
        });
        row.addView(iconView, iconParams);
        return row;
    }

    /**
     * 创建详细信息容器
     */
    @Nullable
    private View createDetailContainer(@NonNull RowBean data) {
        // With no details there is no panel. The foldable item then has only its header, and
        // clicks on the header change nothing but the icon.
        if (data.getDetailList() == null || data.getDetailList().isEmpty()) {
            return null;
        }
        // 创建带箭头的容器
        TriangleContainer container = new TriangleContainer(getContext());
        TriangleContainer.Config config = new TriangleContainer.Config();
        // The panel gets a 4dp corner radius, 12dp side padding, 6dp vertical padding, no shadow
        // offset and a triangle 8dp wide and 4dp high.
        config.setBgColor(UIUtils.getColor(R.color.color_fafafa))
                .setRadius(UIUtils.dp2px(4))
                .setShadowAlpha(0.07f)
                .setShadowOffset(0)
                .setPaddingStart(UIUtils.dp2px(12))
                .setPaddingEnd(UIUtils.dp2px(12))
                .setPaddingTop(UIUtils.dp2px(6))
                .setPaddingBottom(UIUtils.dp2px(6))
                .setTriangleHeight(UIUtils.dp2px(4))
                .setTriangleWidth(UIUtils.dp2px(8));
        container.setConfig(config);
        // 创建竖向布局容器
        LinearLayout detailList = new LinearLayout(getContext());
        detailList.setOrientation(VERTICAL);

        // 添加详细信息项
        for (ScalableBean item : data.getDetailList()) {
            // Each detail line repeats the header's 3:7 name/value split with the same spacer, so
            // its columns line up with the header. Lines have 6dp padding top and bottom and no
            // line limit.
            LinearLayout detailItem = new LinearLayout(getContext());
            detailItem.setPadding(0, UIUtils.dp2px(6), 0, UIUtils.dp2px(6));
            detailItem.setOrientation(HORIZONTAL);
            final AppCompatTextView nameView = new AppCompatTextView(getContext()) {
                {
                    setText(item.getFieldName());
                    setTextColor(UIUtils.getColor(R.color.color_999));
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
                    setGravity(Gravity.CENTER_VERTICAL);
                    setIncludeFontPadding(false);
                }
            };

            final LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.3f);
            detailItem.addView(nameView, nameParams);
            detailItem.addView(new View(getContext()), spacerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            final AppCompatTextView valueView = new AppCompatTextView(getContext()) {
                {
                    setText(item.getFieldValue());
                    setTextColor(UIUtils.getColor(R.color.color_999));
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
                    setGravity(Gravity.END);
                    setIncludeFontPadding(false);
                }
            };
            LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f);
            detailItem.addView(valueView, valueParams);
            detailList.addView(detailItem, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
        }
        container.addView(detailList, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        return container;
    }


    /**
     * 创建可折叠的行视图
     */
    private View createFoldableItem(RowBean data, boolean isFloat) {
        // 创建主容器
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(VERTICAL);
        // The padding is on this outer container, not on the header, so the detail panel sits
        // inside the same top and bottom padding as the header.
        container.setPadding(0, isFloat ? 0 : verticalPadding, 0, verticalPadding);

        // 创建详细视图
        final View detailView = createDetailContainer(data);

        // 设置折叠监听器
        OnFoldClickListener foldListener = null;
        if (detailView != null) {
            // The listener sets the panel's visibility from the flag the header passes, and the
            // same flag rule sets the starting state. TYPE_FOLDED therefore starts with the panel
            // shown, and the first click hides it.
            foldListener = isExpand -> UtilTools.setVisible(detailView, isExpand);
            // 设置初始折叠状态
            UtilTools.setVisible(detailView, data.getFoldType()
                    == FoldType.TYPE_FOLDED);
        }

        // 创建控制行
        final View controlRow = createFoldRow(data, foldListener);
        if (controlRow != null) {
            container.addView(controlRow, new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        if (detailView != null) {
            container.addView(detailView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
        }

        return container;
    }

    /**
     * 设置行数据
     *
     * @param data    行数据
     * @param isFloat 为 true 时不加顶部内边距
     */
    public void setData(RowBean data, boolean isFloat) {
        // Clearing first makes a repeated call replace the row. Null data leaves the view empty.
        if (getChildCount() > 0) {
            removeAllViewsInLayout();
        }

        if (data == null) return;

        // 根据折叠类型创建不同的视图
        final View view = data.getFoldType() == FoldType.TYPE_PLAIN
                ? createPlainRow(data, isFloat)
                : createFoldableItem(data, isFloat);

        // The single child spans the full width and wraps its height, so this view's height
        // follows whichever branch was built.
        addView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setRowViewClickListener(RowViewClickListener rowViewClickListener) {
        this.rowViewClickListener = rowViewClickListener;
    }

    public interface RowViewClickListener {
        void onClick();
    }
}
