/*
 * Marker class that carries the data binding build-info annotation and has no members.
 */
package com.obtezo.zmcalendar;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingInfo {
}
