/*
 * Pairs an image path with a flag that marks it as an example.
 */
package com.beldetec.apublic.beans

class FormImageBean(var path: String? = "", var isExample: Boolean = false)
