/*
 * Event type with no data; only its class identifies it to subscribers.
 */
package com.talbetor.mommytv.models.event;

public class RemoveAdsEvent {
}
