/*
 * Empty type for the elements of the referees list in Match; it carries no data.
 */
package com.app.mobaryatliveappapkred.fragment.models;

public class Referee {
}
