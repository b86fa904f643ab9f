package com.torribex.player.Activities;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ta1;

class LinkListToken extends ta1<ArrayList<Map<String, String>>>
{
    public LinkListToken() {}
}
