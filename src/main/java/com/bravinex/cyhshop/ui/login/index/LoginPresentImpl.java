/*
 * Concrete login presenter, adding no behaviour beyond its abstract base.
 */
package com.bravinex.cyhshop.ui.login.index;

public class LoginPresentImpl extends LoginContract.IPresent {

}
