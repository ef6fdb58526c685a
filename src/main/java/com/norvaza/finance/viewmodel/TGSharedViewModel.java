package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvaza.finance.ui.adviser.activity.TGDetailActivity;

/**
 * Activity-scoped values that the adviser detail screen hands to its chat-room and message-board
 * pages: whose room it is, the room type/source and the screen's room callback. The pages read
 * them once when created.
 */
public class TGSharedViewModel extends ViewModel {
    public MutableLiveData<String> teacherIdLiveData = new MutableLiveData<>();
    public MutableLiveData<TGDetailActivity.ChatRoomCallback> detailCallbackLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> sourceTypeLiveData = new MutableLiveData<>();

    public MutableLiveData<String> sessionId = new MutableLiveData<>();
    public MutableLiveData<TGDetailActivity.ChatRoomCallback> roomCallback = new MutableLiveData<>();
    public MutableLiveData<Integer> roomType = new MutableLiveData<>();
}
