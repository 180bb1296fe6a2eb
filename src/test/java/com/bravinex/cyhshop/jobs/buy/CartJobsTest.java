package com.bravinex.cyhshop.jobs.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bravinex.cyhshop.ui.buy.makeOrder.MakeOrderActivity;
import com.bravinex.cyhshop.ui.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.commit.BuyCommitActivity;
import com.bravinex.cyhshop.ui.buy.shoppingCart.SubShoppingCartActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CartJobsTest extends BuySteps {

    /**
     * The cart shows the goods by seller with the total; unchecking the row takes it out of the total and
     * "全选" puts it back; "结算" passes the pre-pay check and opens checkout.
     */
    @Test
    public void cartSettlesToCheckout() {
        login();
        putInCart("1011", 5);
        Activity cart = Robolectric.buildActivity(SubShoppingCartActivity.class).setup().get();
        await(() -> screen(cart).contains("上海青"));
        String shown = screen(cart);
        assertTrue(shown, shown.contains("城东蔬菜批发") && shown.contains("62.50"));
        press(cart.findViewById(R.id.iv_select));
        await(() -> screen(cart).contains("¥0.00"));
        assertTrue(screen(cart), screen(cart).contains("¥0.00") && !screen(cart).contains("62.50"));
        press(cart.findViewById(R.id.ll_select_all));
        await(() -> screen(cart).contains("62.50"));
        assertTrue(screen(cart), screen(cart).contains("62.50"));
        press(cart.findViewById(R.id.tv_buy));
        Intent next = nextStarted(cart);
        assertEquals(BuyCommitActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The "+", "−" and typed number of a cart row's stepper change the count in the cart; the row and the
     * total follow. Typing 0 asks, then takes the goods out of the cart.
     */
    @Test
    public void stepperChangesCartQuantity() {
        login();
        putInCart("1011", 5);
        Activity cart = Robolectric.buildActivity(SubShoppingCartActivity.class).setup().get();
        await(() -> screen(cart).contains("62.50"));
        press(cart.findViewById(R.id.space_increase_click));
        await(() -> screen(cart).contains("75.00"));
        TextView num = cart.findViewById(R.id.tv_num);
        assertEquals("6", num.getText().toString());
        assertTrue(screen(cart), screen(cart).contains("75.00"));
        press(cart.findViewById(R.id.space_decrease_click));
        await(() -> screen(cart).contains("62.50"));
        assertEquals("5", num.getText().toString());
        assertTrue(screen(cart), screen(cart).contains("62.50") && !screen(cart).contains("75.00"));
        press(num);
        android.app.Dialog input = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) input.findViewById(R.id.edit_alert)).setText("8");
        press(input.findViewById(R.id.tv_sure));
        await(() -> screen(cart).contains("100.00"));
        assertEquals("8", num.getText().toString());
        press(num);
        input = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) input.findViewById(R.id.edit_alert)).setText("0");
        press(input.findViewById(R.id.tv_sure));
        press(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        await(() -> !num.isShown() && !screen(cart).contains("100.00"));
        assertTrue(screen(cart), !num.isShown() && !screen(cart).contains("100.00"));
    }

    /** The cart tab of the main page carries the cart's goods count. */
    @Test
    public void mainCartTabShowsCount() {
        login();
        putInCart("2031", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> badge(main) != null);
        assertEquals("3", badge(main));
    }

    private static String badge(Activity main) {
        List<View> found = new ArrayList<>();
        collectIds(main.getWindow().getDecorView(), R.id.tv_num, found);
        for (View v : found) if (v.isShown()) return ((TextView) v).getText().toString();
        return null;
    }

    private static void collectIds(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectIds(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** Started through its launch method with a text, the add-on page shows that text in its summary line. */
    @Test
    public void addOnPageLaunchedWithTextShowsIt() {
        login();
        com.bravinex.cyhshop.common.bean.RichTextBean text = new com.bravinex.cyhshop.common.bean.RichTextBean();
        text.setText("还差%s元起送");
        text.setParamList(new ArrayList<>(java.util.Collections.singletonList("37.50")));
        MakeOrderActivity addOn = launched(MakeOrderActivity.class,
                () -> MakeOrderActivity.launch(org.robolectric.RuntimeEnvironment.getApplication(), text));
        TextView summary = addOn.findViewById(R.id.tv_shopcart_content);
        await(() -> summary.getText().toString().contains("37.50"));
        assertEquals("还差37.50元起送", summary.getText().toString());
    }

    /**
     * Under the minimum amount the cart's banner offers "去凑单"; its action opens the add-on page with the
     * difference; sorting its goods by price puts the cheapest first.
     */
    @Test
    public void cartBelowMinimumOpensAddOnPage() {
        login();
        putInCart("1011", 1);
        Activity cart = Robolectric.buildActivity(SubShoppingCartActivity.class).setup().get();
        // the page's banner (the sellers' cards in the list carry rows with the same id)
        ViewGroup page = (ViewGroup) cart.findViewById(R.id.shop_extra_row_head).getParent();
        View banner = null;
        for (int i = 0; i < page.getChildCount(); i++) if (page.getChildAt(i).getId() == R.id.shop_extra_row) banner = page.getChildAt(i);
        View row = banner;
        await(() -> row.isShown() && texts(row).contains("去凑单"));
        View action = row.findViewById(R.id.tv_custom_rows_action);
        assertEquals("去凑单", ((TextView) action).getText().toString());
        assertTrue(texts(row), texts(row).contains("还差37.50元起送"));
        MakeOrderActivity addOn = launched(MakeOrderActivity.class, () -> press((View) action.getParent()));
        await(() -> screen(addOn).contains("元"));
        assertTrue(screen(addOn), screen(addOn).contains("凑单好物") && screen(addOn).contains("37.50"));
        androidx.recyclerview.widget.RecyclerView grid = addOn.findViewById(R.id.recy_commend);
        press(addOn.findViewById(R.id.ll_price));
        await(() -> grid.getLayoutManager().findViewByPosition(0) != null && texts(grid.getLayoutManager().findViewByPosition(0)).contains("土豆"));
        assertTrue(texts(grid), texts(grid.getLayoutManager().findViewByPosition(0)).contains("土豆"));
        // adding 土豆 (15.00) there: the page's 差额 line follows the cart's new shortfall
        press(grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_shopcart));
        await(() -> screen(addOn).contains("还差22.50元起送"));
        assertTrue(screen(addOn), screen(addOn).contains("还差22.50元起送"));
    }
}
