/*
 * Robolectric test that generated view bindings inflate their layouts. The splash binding's root
 * is a FrameLayout. The address item, inflated with attachToParent true, becomes the parent's
 * child and its fields point at the views found by id.
 */
package com.bravinex.cyhshop.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.bravinex.cyhshop.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void launcherAndListItemLayoutsInflateThroughTheirBindings() {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context);

        AcMainSplashBinding splash = AcMainSplashBinding.inflate(inflater);
        assertEquals(FrameLayout.class, splash.getRoot().getClass());

        FrameLayout parent = new FrameLayout(context);
        ItemAddressResultBinding item = ItemAddressResultBinding.inflate(inflater, parent, true);
        // Attaching adds the root to parent, so on this new, empty FrameLayout it is child 0.
        assertSame(item.getRoot(), parent.getChildAt(0));
        assertSame(item.tvBuilding, item.getRoot().findViewById(R.id.tv_building));
        assertSame(item.tvDistance, item.getRoot().findViewById(R.id.tv_distance));
    }
}
