package com.bravinex.mobile.caicommonkit.core.lifecycle;

/**
 * 可写的ResumeLiveData
 */
public class MutableResumeLiveData<T> extends ResumeLiveData<T> {

    public MutableResumeLiveData() {
        super();
    }

    public MutableResumeLiveData(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
