/*
 * Carries the generic type of a list of string-keyed maps so Gson can deserialize server-list JSON
 * into that shape.
 */
package com.torribex.player.Activities;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class ServerListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ServerListTypeToken() {
    }
}
