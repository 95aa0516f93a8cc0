package com.sj33333.wisdomtown.lunjiao.fragment;

/** The points shop's tab: a WebFragment under its own binding. */
public class WebFragmenInt2 extends WebFragment {
}
