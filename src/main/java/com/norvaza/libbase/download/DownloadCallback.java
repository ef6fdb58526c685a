/*
 * Callback contract for one download: finish, success with the saved file path, failure with a
 * message, and an optional reset.
 */
package com.norvaza.libbase.download;

public abstract class DownloadCallback {

    public abstract void onFinish();

    public abstract void onSuccess(String filePath);

    public abstract void onFailure(String errorMessage);

    public void onReset() {

    }

}
