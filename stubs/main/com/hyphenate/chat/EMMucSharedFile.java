// Stand-in for the Hyphenate IM SDK (not served): a file shared in a group (type only).
package com.hyphenate.chat;

public class EMMucSharedFile {
}
