/*
 * Request body for booking or cancelling a class, carrying a config id, a status code and a device
 * id in public fields.
 */
package com.norvaza.finance.classroom.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * 功能:预约/取消预约
 */
public class ClassAppointmentRequest extends TokenRequest {
    public int configId;
    public int status;
    public String deviceId;

    public ClassAppointmentRequest(int configId, int status, String deviceId) {
        this.configId = configId;
        this.status = status;
        this.deviceId = deviceId;
    }
}
