/*
 * Subclasses the permission library's FileProvider with no overrides, so it behaves exactly like
 * that provider.
 */
package com.norvaza.finance.jpush;

import com.yanzhenjie.permission.FileProvider;

public class ShareProvider extends FileProvider {
}
