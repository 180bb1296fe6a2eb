/*
 * Opens the message center screen at the "/message/center" route by inflating its layout and
 * placing a CaiMessageCenterFragment with default arguments into the container view.
 */
package com.bravinex.mobile.caibusinesskit.push.index;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bravinex.mobile.caibusinesskit.push.R;
import com.bravinex.mobile.caibusinesskit.push.databinding.CaiPushActMessageCenterBinding;
import com.bravinex.mobile.caicommonkit.ui.common.CaiActivity;

@Route(path = "/message/center")
public class CaiMessageCenterActivity extends CaiActivity {

    @Override
    protected int getStatusBarDefaultColor() {
        return ContextCompat.getColor(this, R.color.cai_push_status_color);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CaiPushActMessageCenterBinding binding = CaiPushActMessageCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot() );
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing fragment, and adding again would stack a second copy on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(com.bravinex.mobile.caibusinesskit.push.R.id.container,CaiMessageCenterFragment.newInstance(null)).commit();
        }
    }
}
