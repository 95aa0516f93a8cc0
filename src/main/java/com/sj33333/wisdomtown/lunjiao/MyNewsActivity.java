package com.sj33333.wisdomtown.lunjiao;

import android.support.v7.app.AppCompatActivity;

/** Only started from the account tab; it shows its name in the action bar. */
public class MyNewsActivity extends AppCompatActivity {
}
