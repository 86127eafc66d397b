/*
 * Data-free event that AlarmPublisher posts after clearing both flags.
 */
package com.talbetor.mommytv.models.event;

public class WatchEvent {
}
