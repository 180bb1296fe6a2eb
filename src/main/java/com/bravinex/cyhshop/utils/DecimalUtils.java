/*
 * Null-tolerant wrappers around BigDecimal arithmetic and conversion. Additions treat a null
 * operand as absent and return the other operand. Subtraction, multiplication, division and every
 * converter except fromObject return null for a null input, so a null can pass through a chain of
 * these calls without throwing. Division rounds to 20 places and then passes through stripZeros,
 * and multiplyByInt goes through fromInteger and then multiply.
 */
package com.bravinex.cyhshop.utils;

import java.math.BigDecimal;

public class DecimalUtils {

    /**
     * Returns the default unchanged when the first value is null, even if the default is also
     * null. Otherwise a null default counts as zero, so (2, null) gives 2 and (2, 3) gives 5.
     */
    public static BigDecimal addOrDefault(BigDecimal bigDecimal, BigDecimal defaultBigDecimal) {
        if (bigDecimal == null) {
            return defaultBigDecimal;
        }
        if (defaultBigDecimal == null) {
            defaultBigDecimal = new BigDecimal("0");
        }
        defaultBigDecimal = defaultBigDecimal.add(bigDecimal);
        return defaultBigDecimal;
    }

    /**
     * 两个对象的加法: 第一个参数如果是null返回第二个参数, 第二个参数如果是null, 返回第一个参数
     */
    public static BigDecimal addNullSafe(BigDecimal val1, BigDecimal val2) {
        if (val1 == null) {
            return val2;
        } else if (val2 == null) {
            return val1;
        } else {
            return val1.add(val2);
        }
    }

    /**
     * 4个数的加法: 先两两相加再求和, null按addNullSafe处理
     */
    public static BigDecimal addFour(BigDecimal val1, BigDecimal val2, BigDecimal val3, BigDecimal val4) {
        // Each pair collapses through addNullSafe, so the result is null only when all four inputs
        // are null; (1, null, null, 2) becomes 1 and 2, then 3.
        val1 = addNullSafe(val1, val2);
        val3 = addNullSafe(val3, val4);
        return addNullSafe(val1, val3);
    }

    /**
     * 除法: 条件是两个参数都不为null且除数不为0, 否则返回null
     */
    public static BigDecimal divide(BigDecimal val1, BigDecimal val2) {
        if (val1 == null || val2 == null) {
            return null;
        }
        // compareTo is used rather than equals, so zero at any scale, such as 0.00, is caught;
        // equals would treat 0.00 and 0 as different.
        if (val2.compareTo(BigDecimal.ZERO) == 0) {
            return null;
        }
        // Keeping 20 decimal places with half-up rounding stops non-terminating quotients like 1/3
        // from throwing. The zeros are then stripped, so 10/4 gives 2.5 rather than
        // 2.50000000000000000000.
        BigDecimal result = val1.divide(val2, 20, BigDecimal.ROUND_HALF_UP);
        return stripZeros(result);
    }

    public static BigDecimal multiplyByInt(BigDecimal bigDecimal, Integer multiValue) {
        if (bigDecimal == null || multiValue == null) {
            return null;
        }
        // multiValue is non-null here, so fromInteger always yields a value.
        BigDecimal multiDecimal = fromInteger(multiValue);
        return multiply(bigDecimal, multiDecimal);
    }

    /**
     * 乘法: 条件是两个参数都不为null, 否则返回null
     */
    public static BigDecimal multiply(BigDecimal val1, BigDecimal val2) {
        if (val1 == null || val2 == null) {
            return null;
        }
        return val1.multiply(val2);
    }

    /**
     * 格式化小数
     */
    public static BigDecimal setScale(BigDecimal bigDecimal, int newScale) {
        // Rounds half up, so (1.25, 1) gives 1.3.
        if (bigDecimal == null) return null;
        return bigDecimal.setScale(newScale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 去除最后一个有效数字后的0
     */
    public static BigDecimal stripZeros(BigDecimal bigDecimal) {
        if (bigDecimal == null) return null;
        // Whole numbers can end with a negative scale, e.g. 100 becomes 1E+2; toPlainString prints
        // such values without the exponent.
        return bigDecimal.stripTrailingZeros();
    }

    /**
     * 两个对象的减法: 条件是两个参数都不为null, 否则返回null
     */
    public static BigDecimal subtract(BigDecimal val1, BigDecimal val2) {
        if (val1 == null || val2 == null) {
            return null;
        }
        return val1.subtract(val2);
    }

    public static BigDecimal fromDouble(Double doubleValue) {
        if (doubleValue == null) {
            return null;
        }
        // Building from the decimal string rather than the binary double keeps 0.1 as exactly 0.1
        // instead of its long binary expansion.
        return new BigDecimal(doubleValue.toString());
    }

    public static BigDecimal fromFloat(Float floatValue) {
        if (floatValue == null) {
            return null;
        }
        // Float.toString gives the short decimal form, so 0.1f becomes 0.1.
        return new BigDecimal(floatValue.toString());
    }

    public static BigDecimal fromInteger(Integer integerValue) {
        if (integerValue == null) {
            return null;
        }
        return new BigDecimal(integerValue.toString());
    }

    public static BigDecimal fromLong(Long longValue) {
        if (longValue == null) {
            return null;
        }
        return new BigDecimal(longValue.toString());
    }

    public static BigDecimal fromObject(Object obj) {
        if (obj == null) {
            return null;
        }
        BigDecimal bigDecimal = null;
        try {
            // A toString that is not a valid number, such as "abc", makes the constructor throw;
            // the exception is printed and null is returned.
            bigDecimal = new BigDecimal(obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bigDecimal;
    }

    public static BigDecimal fromString(String s) {
        if (s == null) {
            return null;
        }
        // Unlike fromObject, a malformed string lets NumberFormatException reach the caller.
        return new BigDecimal(s);
    }

    public static String toPlainString(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return null;
        }
        return bigDecimal.toPlainString();
    }
}
