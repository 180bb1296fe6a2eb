/*
 * Concrete presenter for the main screen; adds nothing to its base.
 */
package com.bravinex.cyhshop.ui.main;

public class MainPresentImpl extends MainContract.Presenter {
}
