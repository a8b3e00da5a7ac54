/*
 * Opens SecondActivity as soon as it is created and finishes itself, so Back from that screen does
 * not return here.
 */
package com.dalnovio.dalnovio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalnovio.dalnovio.Activity.SecondActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(SplashActivity.this, SecondActivity.class));
        finish();
    }
}
