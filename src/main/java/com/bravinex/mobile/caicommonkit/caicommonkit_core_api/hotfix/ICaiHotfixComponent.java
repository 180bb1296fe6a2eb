/*
 * Loads a hotfix patch from the given url.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.hotfix;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent;

public interface ICaiHotfixComponent extends IComponent {

    void loadPatch(String url);
}
