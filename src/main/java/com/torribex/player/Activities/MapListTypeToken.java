/*
 * Gson type token describing an ArrayList of HashMaps keyed by String.
 */
package com.torribex.player.Activities;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class MapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public MapListTypeToken() {
	}
}
