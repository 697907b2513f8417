/*
 * Stand-in for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout), which no package registry
 * serves; written for this project from how its code calls it.
 */
package com.aspsine.swipetoloadlayout;

/**
 * Cycle of a header or footer view: onPrepare when a pull begins, onMove while it moves (yScrolled is
 * positive for the header, negative for the footer), onRelease when let go, onComplete when the
 * refresh or load ends, onReset once it is back at rest.
 */
public interface SwipeTrigger {
    void onPrepare();

    void onMove(int yScrolled, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
