/*
 * Turns a pushed static-file record into the write stamp, URL and file name that
 * SecurityDataManager acts on.
 */
package com.norvaza.security.event;

import com.norvaza.security.bean.StaticFileEntity;

import java.io.UnsupportedEncodingException;

public class StaticFileEvent {

    public int mLastWrite;

    public String mUrl;
    public String mFileName;
    public StaticFileEvent(StaticFileEntity staticFileEntity) {
        try {
            mLastWrite=staticFileEntity.nLastWrite;
            // trim also strips NUL and the other characters up to U+0020 at either end.
            mUrl=new String(staticFileEntity.szUrl, "GBK").trim();
            int i = mUrl.lastIndexOf("/");
            // With no '/', the index is -1 and the whole URL becomes the name;
            // a/b/SecurityInfo.dat.gz gives SecurityInfo.dat.gz.
            mFileName = mUrl.substring(i+1);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public StaticFileEvent() {

    }
}
