package com.talbetor.mommytv.models.event;

/**
 * Posted whenever connectivity is found to be up or down.
 */
public class NetworkChangedEvent {

    private final boolean online;

    public NetworkChangedEvent(boolean online) {
        this.online = online;
    }

    public boolean isOnline() {
        return online;
    }
}
