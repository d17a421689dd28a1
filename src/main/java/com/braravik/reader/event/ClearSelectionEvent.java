/*
 * Has no fields, so receivers can react only to its type.
 */
package com.braravik.reader.event;

public class ClearSelectionEvent {
    public ClearSelectionEvent() {
    }
}
