/*
 * Defines no-data type codes in hexadecimal, with the decimal value in each name: 0x11000 is 69632
 * and 0x11005 is 69637, and no constant takes 69636.
 */
package com.bravinex.cyhshop.constant;

public class NoDataConstant {
    public static final int NO_DATA_TYPE_69632 = 0x11000;
    public static final int NO_DATA_TYPE_69633 = 0x11001;
    public static final int NO_DATA_TYPE_69634 = 0x11002;
    public static final int NO_DATA_TYPE_69635 = 0x11003;
    public static final int NO_DATA_TYPE_69637 = 0x11005;
    public static final int NO_DATA_TYPE_69638 = 0x11006;
}
