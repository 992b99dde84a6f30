/*
 * Subclass of FileProvider with no changes, giving the manifest its own provider class to
 * register.
 */
package com.obtezo.zmcalendar.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
