/*
 * Empty class that declares no members.
 */
package com.zenvovel.ads

class GeoSmartData
