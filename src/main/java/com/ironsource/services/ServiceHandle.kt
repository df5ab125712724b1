/*
 * Marker interfaces with no members: ServiceHandle and its nested ServiceHandleListener.
 */
package com.ironsource.services

interface ServiceHandle {

    interface ServiceHandleListener
}
