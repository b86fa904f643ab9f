package com.torribex.player.Activities;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ta1;

class MapListTypeToken extends ta1<ArrayList<HashMap<String, Object>>> {
	public MapListTypeToken() {
	}
}
