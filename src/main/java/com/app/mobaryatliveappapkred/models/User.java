package com.app.mobaryatliveappapkred.models;

public class User {
}
