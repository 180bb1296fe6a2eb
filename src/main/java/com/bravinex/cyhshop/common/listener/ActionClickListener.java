package com.bravinex.cyhshop.common.listener;

/**
 * Receives an action value s together with its url.
 */
public interface ActionClickListener {

    void onAction(String s, String url);
}
