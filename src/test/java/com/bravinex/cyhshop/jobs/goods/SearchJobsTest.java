package com.bravinex.cyhshop.jobs.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.bravinex.baselib.utils.EmojiFilter;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.goods.search.SearchGoodsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest extends GoodsHelp {

    /**
     * Hot words, live suggestions while typing, results of the search filtered by a category (a result's
     * add button moves the cart bar's count and total; the bar opens the cart), the word kept in the history.
     */
    @Test
    public void searchGoods() {
        logIn();
        SearchGoodsActivity a = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        wait(a, () -> screen(a).contains("菜籽油"));

        EditText edit = ((com.bravinex.cyhshop.view.SearchGoodsView) a.findViewById(R.id.search_view)).getEditText();
        edit.setText("土");
        wait(a, () -> a.findViewById(R.id.rv_search_realtime).getVisibility() == View.VISIBLE
                && textList(a.findViewById(R.id.rv_search_realtime)).contains("土豆"));

        edit.setText("5斤");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View goods = a.findViewById(R.id.rv_goods);
        wait(a, () -> textList(goods).contains("上海青"));

        // the results' category filter: pick one category, the list keeps its goods only
        quiet();
        press(a.findViewById(R.id.tv_filter_sort));
        android.app.Dialog classify = ShadowDialog.getLatestDialog();
        wait(a, () -> find(classify.getWindow().getDecorView(), "肉禽蛋品") != null);
        click(classify.getWindow().getDecorView(), "肉禽蛋品");
        press(classify.findViewById(R.id.tv_sure));
        wait(a, () -> textList(goods).contains("猪前腿肉") && !textList(goods).contains("上海青"));
        android.widget.TextView count = a.findViewById(R.id.tv_shop_car_num), total = a.findViewById(R.id.tv_price_all);
        quiet();
        int n = count.isShown() && count.getText().length() > 0 ? Integer.parseInt(count.getText().toString()) : 0;
        java.math.BigDecimal sum = new java.math.BigDecimal(total.getText().length() == 0 ? "0" : total.getText().toString());
        press(row(goods, "猪前腿肉").findViewById(R.id.iv_add_cart));
        wait(a, () -> String.valueOf(n + 1).equals(count.getText().toString())
                && sum.add(new java.math.BigDecimal("79.00")).compareTo(new java.math.BigDecimal(total.getText().toString())) == 0);
        press(a.findViewById(R.id.clt_to_shop_car));
        assertEquals(com.bravinex.cyhshop.ui.buy.shoppingCart.SubShoppingCartActivity.class.getName(),
                nextStarted().getComponent().getClassName());

        // the next search page shows the word in its history
        SearchGoodsActivity next = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        assertEquals(View.VISIBLE, next.findViewById(R.id.cl_search_history).getVisibility());
        assertNotNull(find(next.findViewById(R.id.rv_search_history), "5斤"));
    }

    /** A text box with the emoji filter takes Chinese typed a character at a time, and still drops an emoji. */
    @Test
    public void emojiFilterKeepsTypedChinese() {
        EditText edit = new EditText(app());
        edit.setFilters(new InputFilter[]{new EmojiFilter()});
        edit.append("土");
        edit.append("豆");
        edit.append("，");
        edit.append("\uD83D\uDE00");
        assertEquals("土豆，", edit.getText().toString());
    }
}
