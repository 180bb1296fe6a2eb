/*
 * Defines payment-call types 1 to 3 and Val, an IntDef limiting annotated ints to them.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import androidx.annotation.IntDef;

public interface CallPayType {
    int FIRST_TYPE = 1;
    int SECOND_TYPE = 2;
    int DEBT_TYPE = 3;

    @IntDef({FIRST_TYPE,SECOND_TYPE,DEBT_TYPE})
    @interface Val{};
}
