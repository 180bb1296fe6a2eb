package com.bravinex.cyhshop.jobs.goods;


import android.view.View;
import android.view.ViewGroup;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassifyJobsTest extends GoodsHelp {

    /** Main tab 1 shows the first-level tabs, the second-level list, its labels and the goods they filter. */
    @Test
    public void browseCategories() {
        passSignatureCheck();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        click(root, "全部菜品");
        wait(a, () -> screen(a).contains("肉禽蛋品") && screen(a).contains("上海青"));

        click(root, "叶菜类");
        wait(a, () -> find(root, "有机") != null && !screen(a).contains("土豆"));
        quiet(); // the first loads answer late at times: a label must filter after them
        click(root, "有机");
        wait(a, () -> screen(a).contains("菠菜") && !screen(a).contains("上海青"));

        click(root, "肉禽蛋品");
        wait(a, () -> screen(a).contains("猪前腿肉"));

        // 价格 sorts by price: the first tap ascending (7900 before 8900, as listed), the next descending
        quiet();
        click(page(root), "价格");
        quiet();
        click(page(root), "价格");
        wait(a, () -> textList(page(root)).indexOf("猪五花肉") >= 0
                && textList(page(root)).indexOf("猪五花肉") < textList(page(root)).indexOf("猪前腿肉"));
    }

    /** The first-level pager's shown page (its neighbours stay laid out beside it). */
    private static View page(View root) {
        ViewGroup pager = root.findViewById(R.id.page_classify_one);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }
}
