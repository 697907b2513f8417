/*
 * Stand-in for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout), which no package registry
 * serves; written for this project from how its code calls it.
 */
package com.aspsine.swipetoloadlayout;

/** The header view is told when refreshing starts. */
public interface SwipeRefreshTrigger {
    void onRefresh();
}
