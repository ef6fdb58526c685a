package com.norvaza.finance.bean.response;

/**
 * Reply of sending a live-room message; the room acts on its success alone.
 */
public class SendMessageInfo {
}
