/*
 * Empty class whose only role is to carry the data binding build annotation.
 */
package com.norvaza.finance;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingRoot {
}
