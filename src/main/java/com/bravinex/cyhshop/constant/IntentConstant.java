/*
 * Holds integer request codes; each value equals the number in its name.
 */
package com.bravinex.cyhshop.constant;

public class IntentConstant {
    public static final int REQUEST_CODE_21 = 21;
    public static final int REQUEST_CODE_23 = 23;
    public static final int REQUEST_CODE_24 = 24;
    public static final int REQUEST_CODE_25 = 25;
}
