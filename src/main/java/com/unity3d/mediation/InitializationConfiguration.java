/*
 * Class with no fields or methods; it serves only as a type.
 */
package com.unity3d.mediation;

public class InitializationConfiguration {
}
