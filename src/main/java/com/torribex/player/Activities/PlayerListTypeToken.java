package com.torribex.player.Activities;

import java.util.HashMap;
import java.util.List;

import unnamed.ta1;

class PlayerListTypeToken extends ta1<List<HashMap<String, Object>>> {
	public PlayerListTypeToken() {
	}
}
