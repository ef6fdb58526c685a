/*
 * Bus event carrying a list of information articles; InformationActivity posts one with each
 * non-empty article page it receives from its presenter.
 */
package com.norvaza.finance.information.bean.event;

import event.BaseEvent;
import com.norvaza.finance.information.bean.response.InformationArticleBean;

import java.util.List;

public class InformationArticleListEvent extends BaseEvent {
    public List<InformationArticleBean> articleBeans;

    public InformationArticleListEvent(List<InformationArticleBean> articleBeans) {
        this.articleBeans = articleBeans;
    }
}
