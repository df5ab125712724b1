/*
 * Holds a user response: status and the returned user.
 */
package com.app.mobaryatliveappapkred.callback;

import com.app.mobaryatliveappapkred.models.User;

public class CallbackUser {

    public String status = "";
    public User response = null;

}
