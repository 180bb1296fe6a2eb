/*
 * Presenter with no logic of its own; the activity uses it for its view-attachment checks.
 */
package com.bravinex.cyhshop.ui.login.bindPhone;

public class BindPhoneLoginPresentImpl extends BindPhoneLoginContract.Present {

}
