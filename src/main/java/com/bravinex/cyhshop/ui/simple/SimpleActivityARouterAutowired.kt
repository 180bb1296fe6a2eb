/*
 * Copies the "tab" extra from SimpleActivity's launch intent into its mTab field, keeping the
 * existing mTab value when there are no extras or no such key.
 */
package com.bravinex.cyhshop.ui.simple

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SimpleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SimpleActivity = `object` as SimpleActivity
        substitute.mTab =
            if (substitute.getIntent().getExtras() == null) substitute.mTab else substitute.getIntent().getExtras()!!.getString("tab", substitute.mTab)
    }
}
