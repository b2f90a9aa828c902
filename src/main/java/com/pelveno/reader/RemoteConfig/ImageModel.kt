/*
 * Holds a folder name paired with an integer icon resource id, with data-class equality and copy.
 */
package com.pelveno.reader.RemoteConfig

data class ImageModel(val folderName:String,val iconResId:Int)
