/*
 * Stand-in for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout), which no package registry
 * serves; written for this project from how its code calls it.
 */
package com.aspsine.swipetoloadlayout;

/** The footer view is told when loading more starts. */
public interface SwipeLoadMoreTrigger {
    void onLoadMore();
}
