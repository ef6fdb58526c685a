/*
 * Callback contract that delivers OptionalFeedInfoDetail results as a list on success, or an error
 * message string on failure.
 */
package com.norvaza.finance.choice.data;

import com.norvaza.finance.market.bean.OptionalFeedInfoDetail;

import java.util.List;

public interface ChoiceDPInf extends ChoiceInf {
    void onGetOptionalFeedInfoDetailSuccess(List<OptionalFeedInfoDetail> result);

    void onGetOptionalFeedInfoDetailFail(String errorMsg);
}
