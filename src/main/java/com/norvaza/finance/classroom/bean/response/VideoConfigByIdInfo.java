package com.norvaza.finance.classroom.bean.response;

/**
 * Play settings of a classroom video; the player screen takes the reply as it is.
 */
public class VideoConfigByIdInfo {
}
