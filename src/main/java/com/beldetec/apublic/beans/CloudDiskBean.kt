/*
 * Declares no properties or methods, so instances carry no data.
 */
package com.beldetec.apublic.beans

class CloudDiskBean {
}
