package com.bravinex.mobile.caicommonkit.ui.cui;

/**
 * Marker interface with no methods, implemented by all the CaiUI* views in this package.
 */
public interface ICaiUI {
}
