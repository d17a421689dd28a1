package com.braravik.reader.ui.event;

/**
 * 功能：有声电子书切换
 */
public class AloudEvent {
}
