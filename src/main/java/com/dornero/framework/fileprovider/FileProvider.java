/*
 * Subclasses the AndroidX FileProvider without adding or overriding any behavior.
 */
package com.dornero.framework.fileprovider;

public class FileProvider extends androidx.core.content.FileProvider {

}
