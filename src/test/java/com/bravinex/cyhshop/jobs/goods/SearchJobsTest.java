package com.bravinex.cyhshop.jobs.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.goods.search.SearchGoodsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// the placeholder layouts stack their views: a large screen lets every list show its rows
@Config(qualifiers = "w1200dp-h4000dp")
public class SearchJobsTest extends GoodsHelp {

    /** C3: hot words, live suggestions while typing, results of the search, the word kept in the history. */
    @Test
    public void searchGoods() {
        login();
        SearchGoodsActivity a = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        wait(a, () -> text(a).contains("菜籽油"));

        EditText edit = ((com.bravinex.cyhshop.view.SearchGoodsView) a.findViewById(R.id.search_view)).getEditText();
        edit.setText("土");
        wait(a, () -> a.findViewById(R.id.rv_search_realtime).getVisibility() == View.VISIBLE
                && texts(a.findViewById(R.id.rv_search_realtime)).contains("土豆"));

        edit.setText("大豆");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        wait(a, () -> text(a).contains("¥198.00"));

        // the next search page shows the word in its history
        SearchGoodsActivity next = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        assertEquals(View.VISIBLE, next.findViewById(R.id.cl_search_history).getVisibility());
        assertNotNull(find(next.findViewById(R.id.rv_search_history), "大豆"));
    }
}
