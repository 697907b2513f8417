/*
 * Stand-in for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout), which no package registry
 * serves; written for this project from how its code calls it.
 */
package com.aspsine.swipetoloadlayout;

/** Told when SwipeToLoadLayout starts loading more (by a pull up or by setLoadingMore(true)). */
public interface OnLoadMoreListener {
    void onLoadMore();
}
