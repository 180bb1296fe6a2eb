/*
 * Collects business result codes and two item codes as strings, so callers compare response codes
 * against named values; even the negative -20 is kept as text.
 */
package com.bravinex.cyhshop.constant;

public class BizConstant {
    public static final String BIZ_CODE_0 = "0";
    public static final String BIZ_CODE_6032 = "6032";
    public static final String BIZ_CODE_4444 = "4444";
    public static final String BIZ_CODE_4033 = "4033";
    public static final String BIZ_CODE_5555 = "5555";
    /**
     * Item codes carry an ITEM- prefix, unlike the bare numeric business codes.
     */
    public static final String ITEM_CODE_006 = "ITEM-006";
    public static final String ITEM_CODE_004 = "ITEM-004";
    public static final String BIZ_CODE_4417 = "4417";
    public static final String BIZ_CODE_13005 = "13005";
    public static final String BIZ_CODE_13006 = "13006";
    public static final String BIZ_CODE_13000 = "13000";
    public static final String BIZ_CODE_3061 = "3061";
    public static final String BIZ_CODE_MINUS_20 = "-20";
}
