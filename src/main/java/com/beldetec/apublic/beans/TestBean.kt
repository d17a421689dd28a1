/*
 * Holds a mutable display name paired with a drawable resource id.
 */
package com.beldetec.apublic.beans

class TestBean(var name : String , var drawableId: Int)
