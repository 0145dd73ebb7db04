package com.telrozo.rere.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Parent of the app's screens: an AppCompat activity, so that they have the support fragment
 * manager and the support action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
