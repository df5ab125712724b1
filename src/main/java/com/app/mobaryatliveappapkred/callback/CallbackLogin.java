/*
 * Holds a login response: status, message and the returned user.
 */
package com.app.mobaryatliveappapkred.callback;

import com.app.mobaryatliveappapkred.models.User;

public class CallbackLogin {

    public String status = "";
    public String message = "";
    public User user = null;

}
