/*
 * Address search header above a result list. Typing feeds an observable that waits 500 ms after
 * the last change, reads the current text and emits it only when non-empty, switching the shade's
 * colour and the list's visibility along the way. Touching the field reveals the shade and cancel
 * button and removes the search box's right margin; resetSearch, run on shade or cancel taps,
 * clears the text and restores the collapsed state. Callers subscribe to getEditChangeObservable
 * to run searches and supply the adapter that shows results.
 */
package com.bravinex.cyhshop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravinex.baselib.utils.RxView;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class AddressSearchView extends LinearLayout implements View.OnClickListener {
    private RecyclerView resultList;
    private EditText searchEdit;
    private BaseQuickAdapter adapter;
    private FrameLayout shadeView;
    /**
     * Replaced by the asv_hint attribute whenever attributes are given, which yields null, and so
     * no hint, if that attribute is absent.
     */
    private String hintText = UIUtils.getString(R.string.search_address_result);
    private TextView cancelView;
    private TextView currentCityView;
    private OnSearchViewClickListener clickListener;
    private LinearLayout searchBg;
    private Observable<String> editChangeObservable;

    public AddressSearchView(Context context) {
        this(context, null);
    }

    public AddressSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            @SuppressLint("CustomViewStyleable") TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddressSearchView);
            hintText = typedArray.getString(R.styleable.AddressSearchView_asv_hint);
            typedArray.recycle();
        }
        initViews();
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        setOrientation(VERTICAL);
        // Both layouts are attached to this view, head above results, since the orientation is
        // vertical.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search_poi_head, this, true);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search_poi_result, this, true);
        currentCityView = findViewById(R.id.tv_current_city);
        searchEdit = findViewById(R.id.edt_search_address);
        searchEdit.setHint(hintText);
        searchBg = findViewById(R.id.ll_search_bg);
        // The debounce delivers on the main thread, so getSearchText and onSearchTextChanged,
        // which touch views, run there; none of these operators run until a caller subscribes to
        // getEditChangeObservable.
        editChangeObservable = RxView.textChanges(searchEdit)
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new io.reactivex.functions.Function<Object, String>() {
                    @Override
                    public String apply(Object o) throws Exception {
                        return getSearchText(o);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .filter(keyword -> onSearchTextChanged(keyword));

        searchEdit.setOnTouchListener((view, motionEvent) -> onTouchEdit(view, motionEvent));
        resultList = findViewById(R.id.rcl_address);
        shadeView = findViewById(R.id.shade_view);
        shadeView.setVisibility(GONE);
        cancelView = findViewById(R.id.tv_cancel);
        shadeView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        cancelView.setVisibility(GONE);
        findViewById(R.id.ll_current).setOnClickListener(this);

        resultList.setHasFixedSize(true);
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts collapsed, with a 24 dp right margin on the search box.
        updateSearchLayout(searchEdit, false);
    }

    /**
     * Ignores the emitted item and reads the field when the debounce fires, so the text emitted is
     * the text at that moment.
     */
    private String getSearchText(Object o) throws Exception {
        return searchEdit.getText().toString();
    }

    /**
     * Serves as the filter, so it both updates views and decides emission: empty text gets the
     * dark translucent shade, hides the list and is dropped; other text gets the light background,
     * shows the list and passes. The text is not trimmed here, so "  " passes.
     */
    private boolean onSearchTextChanged(String text) throws Exception {
        if (TextUtils.isEmpty(text)) {
            shadeView.setBackgroundColor(UIUtils.getColor(R.color.color_A6000000));
            UtilTools.setViewGone(resultList,true);
            return false;
        } else {
            shadeView.setBackgroundColor(UIUtils.getColor(R.color.color_f5));
            UtilTools.setViewGone(resultList,false);
            return true;
        }
    }

    /**
     * Returns false so the EditText still handles the touch itself, including focus and cursor
     * placement.
     */
    private boolean onTouchEdit(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            String text = ((EditText) view).getText().toString().trim();
            TextUtils.isEmpty(text);
            UtilTools.setViewGone(shadeView, false);
            UtilTools.setViewGone(cancelView,false);
            updateSearchLayout(searchEdit, true);
        }
        return false;
    }


    /**
     * With isFirst true the list shows only if the trimmed text is non-empty and the right margin
     * becomes 0; with false the box gets a 24 dp right margin. Setting the params back applies the
     * new margins.
     */
    private void updateSearchLayout(EditText searchView, boolean isFirst) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchBg.getLayoutParams();
        if (isFirst) {
            String text = searchView.getText().toString().trim();
            boolean empty = TextUtils.isEmpty(text);
            UtilTools.setViewGone(resultList,empty);
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, CaiDensityUtils.dpToPx(24), 0);
        }
        searchBg.setLayoutParams(layoutParams);
    }


    public Observable<String> getEditChangeObservable() {
        return editChangeObservable;
    }


    /**
     * Restores the state set up in initViews: empty text, no focus, hidden cancel and shade, and
     * the 24 dp right margin.
     */
    public void resetSearch() {
        searchEdit.setText("");
        searchEdit.clearFocus();
        cancelView.setVisibility(GONE);
        shadeView.setVisibility(GONE);
        updateSearchLayout(searchEdit, false);
    }

    @Override
    public void onClick(View view) {
        // Cancel resets before notifying, so the listener sees the cleared state; the current-city
        // row passes the city TextView rather than the tapped row.
        switch (view.getId()) {
            case R.id.shade_view:
                resetSearch();
                break;
            case R.id.tv_cancel:
                resetSearch();
                if (clickListener != null) {
                    clickListener.onCancelClick(view);
                }
                break;
            case R.id.ll_current:
                if (clickListener != null) {
                    clickListener.onCurrentCityClick(currentCityView);
                }
                break;
        }
    }


    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        resultList.setAdapter(adapter);
    }

    public void setCurrentTxt(String current) {
        currentCityView.setText(current);
    }

    public interface OnSearchViewClickListener {
        void onCancelClick(View cancel);

        void onCurrentCityClick(View currentCityView);
    }

    public void setOnSearchViewClickListener(OnSearchViewClickListener clickListener) {
        this.clickListener = clickListener;
    }


}
