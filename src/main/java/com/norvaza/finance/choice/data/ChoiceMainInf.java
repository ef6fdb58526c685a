/*
 * Callback contract that hands over a SortInfo of OptionalZLInfo through getZlzj, plus toast.
 */
package com.norvaza.finance.choice.data;

import com.norvaza.security.bean.vo.OptionalZLInfo;
import com.norvaza.security.bean.vo.SortInfo;

public interface ChoiceMainInf extends ChoiceInf {
    void getZlzj(SortInfo<OptionalZLInfo> zlzjSortInfo);
}
