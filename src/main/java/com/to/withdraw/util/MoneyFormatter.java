/*
 * Divides two ints into two-decimal money values and strings.
 */
package com.to.withdraw.util;

import java.math.BigDecimal;

public class MoneyFormatter {

    /**
     * Truncates toward zero, so 1999/1000 gives 1.99; a divisor of 0 throws ArithmeticException.
     */
    public static BigDecimal divide2(int dividend, int divisor) {
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), 2, BigDecimal.ROUND_DOWN);
    }

    public static String formatRatio(int dividend, int divisor) {
        return String.format("%.2f", divide2(dividend, divisor).floatValue());
    }
}
