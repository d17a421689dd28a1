// Stand-in for the Hyphenate IM SDK (not served): EaseUI fork provider of custom chat rows (type only; the stand-in chat shows text rows).
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
