package com.sun.tools.profiler.monitor.data;

/**
 * The record the monitor filter sends for each transaction: the data record
 * and the server that received the request.
 */
public class MonitorData extends DataRecord {

    private String serverAndPort = null;

    /**
     * Gets the server that received the request.
     * @return "host:port".
     */
    public String getServerAndPort() {
        return serverAndPort;
    }

    /**
     * Sets the server that received the request.
     * @param serverAndPort "host:port".
     */
    public void setServerAndPort(String serverAndPort) {
        this.serverAndPort = serverAndPort;
    }
}
