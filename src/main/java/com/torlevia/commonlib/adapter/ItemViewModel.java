/*
 * An empty ViewModel subclass with no state or behaviour of its own.
 */
package com.torlevia.commonlib.adapter;

import androidx.lifecycle.ViewModel;

public class ItemViewModel extends ViewModel {
}
