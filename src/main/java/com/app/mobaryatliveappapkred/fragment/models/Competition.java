/*
 * Competition fields that a Match refers to; getId returns the public id field.
 */
package com.app.mobaryatliveappapkred.fragment.models;

public class Competition {

    public int id;
    public String name;
    public String code;
    public String type;
    public String emblem;

    public int getId() {
        return id;
    }
}
