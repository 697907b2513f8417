/*
 * Declares an empty interface; implementing it requires no methods at all.
 */
package com.lorvevel.zhisheng.iinterface;

public interface ViewHolderListener {
}
