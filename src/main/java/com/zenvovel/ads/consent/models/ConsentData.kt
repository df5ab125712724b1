/*
 * Empty class that declares no members.
 */
package com.zenvovel.ads.consent.models

class ConsentData
