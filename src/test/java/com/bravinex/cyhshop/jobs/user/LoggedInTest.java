package com.bravinex.cyhshop.jobs.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.testing.ShopTest;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.ui.user.mine.MineFragment;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs behind login: logs the seeded account in through the app's own login component (then saves
 * it and pulls the stores as the login screen does), opens the Mine tab and the screens it starts.
 */
abstract class LoggedInTest extends ShopTest {

    /**
     * Closes this test's dialogs while their windows still exist: app singletons (the upgrade
     * engine) outlive a test and would otherwise dismiss them in the next one.
     */
    @After
    public void closeDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in, starts the main screen and taps the Mine tab. */
    static MineFragment openMine() {
        passSignatureCheck();
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView nav = main.findViewById(R.id.rv_nav);
        await(() -> nav.getChildCount() == 5);
        press(nav.getChildAt(4));
        MineFragment[] mine = new MineFragment[1];
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.isVisible()) mine[0] = (MineFragment) f;
            }
            return mine[0] != null;
        });
        return mine[0];
    }

    /** Finds the Mine tab's tool with this title and taps it (its route gets the token and other parameters). */
    static Activity openTool(String title) {
        MineFragment mine = openMine();
        RecyclerView tools = mine.requireView().findViewById(R.id.recy_mine_button);
        await(() -> itemWithText(tools, title) != null);
        View tool = itemWithText(tools, title);
        if (tool == null) {
            throw new AssertionError("no tool " + title + ", shown " + textList(tools));
        }
        press(tool);
        return startNext();
    }

    /** The view tree with visibility and texts, for failure messages. */
    static String dump(View view) {
        StringBuilder out = new StringBuilder(view.getClass().getSimpleName()).append(':').append(view.getVisibility());
        if (view instanceof TextView) out.append('"').append(((TextView) view).getText()).append('"');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            out.append('[');
            for (int i = 0; i < group.getChildCount(); i++) out.append(dump(group.getChildAt(i))).append(' ');
            out.append(']');
        }
        return out.toString();
    }
}
