package com.bravinex.cyhshop.common.listener;

/**
 * Receives an action value together with its url.
 */
public interface ActionClickListener {

    void onAction(String action, String url);
}
