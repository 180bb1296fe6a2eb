/*
 * Divides an amount in cents by 100 through DecimalUtils and prints the quotient with the "0.00"
 * pattern.
 */
package com.bravinex.cyhshop.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 价格格式化工具类
 */
public class PriceUtils {

    // 常量定义，防止运行时重复创建
    private static final BigDecimal HUNDRED = new BigDecimal(100);
    private static final DecimalFormat PRICE_FORMAT = new DecimalFormat("0.00");

    /**
     * 将分转换为元并格式化为字符串
     * @param priceInCents 以分为单位的价格
     * @return 格式化后的价格字符串
     */
    public static String formatPrice(long priceInCents) {
        BigDecimal priceInYuan = DecimalUtils.divide(BigDecimal.valueOf(priceInCents), HUNDRED);
        DecimalUtils.setScale(priceInYuan,2);
        // The pattern always shows two decimals and at least one integer digit, so a quotient of
        // 0.5 prints as "0.50".
        return PRICE_FORMAT.format(priceInYuan);
    }

}
