/*
 * Pairs a data string with an integer event type; both are set only in the constructor and read
 * through getters, with no setters.
 */
package com.elnolix.deviceadapter.library.datamodel;

public class ElnolixDeviceEvent {

    private String data;
    private int eventType;

    public ElnolixDeviceEvent(String data, int eventType) {
        this.data = data;
        this.eventType = eventType;
    }

    public String getData() {
        return data;
    }

    public int getEventType() {
        return eventType;
    }
}
