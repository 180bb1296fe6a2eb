package com.bravinex.mobile.caicommonkit.ui.cui;

/**
 * Marker interface with no methods, implemented by CaiUITextView and CaiUIView.
 */
public interface ICaiUI {
}
