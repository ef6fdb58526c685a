package com.norvaza.finance.classroom.bean.response;

/**
 * A class notice of the classroom home; the notice list keeps the items as they come.
 */
public class ClassNoticeInfo {
}
