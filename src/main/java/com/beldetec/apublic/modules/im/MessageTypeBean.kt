/*
 * Pairs a tab title with its page's action string, which may be null.
 */
package com.beldetec.apublic.modules.im

class MessageTypeBean(var name: String, var action: String?)
