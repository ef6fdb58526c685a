/*
 * Event carrying a list of InformationArticleBean. The constructor keeps the caller's list
 * reference, so later changes to that list show through.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.finance.information.bean.response.InformationArticleBean;

import event.BaseEvent;

import java.util.List;

public class ArticleEvent extends BaseEvent {
    public List<InformationArticleBean> infos;

    public ArticleEvent(List<InformationArticleBean> infos) {
        this.infos = infos;
    }
}
