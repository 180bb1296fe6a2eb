package com.bravinex.cyhshop.jobs.goods;


import android.view.View;
import com.bravinex.cyhshop.ui.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// the placeholder layouts stack their views: a large screen lets every list show its rows
@Config(qualifiers = "w1200dp-h4000dp")
public class ClassifyJobsTest extends GoodsHelp {

    /** C1: Main tab 1 shows the first-level tabs, the second-level list, its labels and the goods they filter. */
    @Test
    public void browseCategories() {
        passSignatureCheck();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        click(root, "全部菜品");
        wait(a, () -> text(a).contains("肉禽蛋品") && text(a).contains("上海青"));

        click(root, "叶菜类");
        wait(a, () -> find(root, "有机") != null && !text(a).contains("土豆"));
        quiet(); // the first loads answer late at times: a label must filter after them
        click(root, "有机");
        wait(a, () -> text(a).contains("菠菜") && !text(a).contains("上海青"));

        click(root, "肉禽蛋品");
        wait(a, () -> text(a).contains("猪前腿肉"));
    }
}
