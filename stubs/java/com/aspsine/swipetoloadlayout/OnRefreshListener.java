/*
 * Stand-in for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout), which no package registry
 * serves; written for this project from how its code calls it.
 */
package com.aspsine.swipetoloadlayout;

/** Told when SwipeToLoadLayout starts refreshing (by a pull or by setRefreshing(true)). */
public interface OnRefreshListener {
    void onRefresh();
}
