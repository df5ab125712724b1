/*
 * Module-internal class implementing both marker interfaces, so one object serves as both handle
 * and listener.
 */
package com.ironsource.services

internal class ServiceStorage : ServiceHandle, ServiceHandle.ServiceHandleListener
