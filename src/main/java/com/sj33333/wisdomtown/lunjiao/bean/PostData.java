package com.sj33333.wisdomtown.lunjiao.bean;

import java.util.HashMap;
import java.util.Map;

/** The fields of a form post, added in a chain. */
public class PostData {
    private final Map<String, String> map = new HashMap<>();

    public PostData add(String key, String value) {
        map.put(key, value);
        return this;
    }

    public Map<String, String> getMap() {
        return map;
    }
}
