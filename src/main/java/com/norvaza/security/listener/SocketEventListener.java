package com.norvaza.security.listener;

/**
 * 类描述：socket连接事件回调监听
 */
public interface SocketEventListener {
    
    /** 建立连接 */
    void connect();
    
    /** 断开连接 */
    void disconnect();
    
    /** 收到数据 */
    void onData(byte[] body, int receiveTime);
    
}
