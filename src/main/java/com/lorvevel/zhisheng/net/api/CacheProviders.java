/*
 * Declares an empty interface: no methods, constants or supertypes are defined here.
 */
package com.lorvevel.zhisheng.net.api;

public interface CacheProviders {
}
