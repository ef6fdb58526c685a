package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus), which no registry here serves.
 */
public class V2TIMConversationResult {
    private final List<V2TIMConversation> conversationList = new ArrayList<>();

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
