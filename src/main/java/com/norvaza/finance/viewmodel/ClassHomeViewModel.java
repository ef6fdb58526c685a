package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;

/**
 * Activity-scoped classroom home data, shared by the classroom pages; a page observes
 * {@link #infoData} and redraws when it changes.
 */
public class ClassHomeViewModel extends ViewModel {
    public MutableLiveData<ClassHomeInfo> infoData = new MutableLiveData<>();
}
