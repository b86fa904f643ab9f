/*
 * Gson type token for a List of string-keyed maps, parsed by ePlayers.
 */
package com.torribex.player.Activities;

import java.util.HashMap;
import java.util.List;

import com.google.gson.reflect.TypeToken;

class PlayerListTypeToken extends TypeToken<List<HashMap<String, Object>>> {
	public PlayerListTypeToken() {
	}
}
