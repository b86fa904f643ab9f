/*
 * Captures the list-of-string-maps type for Gson when AddLink parses links.
 */
package com.torribex.player.Activities;

import java.util.ArrayList;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

class LinkListToken extends TypeToken<ArrayList<Map<String, String>>>
{
    public LinkListToken() {}
}
