package com.norvaza.finance.bean;

/**
 * A quote server and its last measured delay in ms (-2 until measured, 0 or less when it did
 * not answer).
 */
public class PingBean {
    private String name;
    private String ip;
    private int ping;

    public PingBean(String ip, int ping) {
        this.ip = ip;
        this.ping = ping;
    }

    public PingBean(String name, String ip, int ping) {
        this.name = name;
        this.ip = ip;
        this.ping = ping;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public int getPing() {
        return ping;
    }

    public void setPing(int ping) {
        this.ping = ping;
    }
}
