package com.eltevio.api.lifecycle;

/**
 * Fragment lifecycle events that a request can be bound to.
 */
public enum FragmentEvent {
    /**
     * The only event BaseFragment emits, from onDestroy.
     */
    DESTROY
}
