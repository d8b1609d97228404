/*
 * Reads one string extra from the starting intent into the name view; without that extra the view
 * is set from null.
 */
package com.dalrimex.aethersx2.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrimex.aethersx2.R;

/**
 * Shows the brand that DescriptionActivity hands on in the "country" extra.
 */
public class ItWorksActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_it_works);

        TextView name = findViewById(R.id.name);
        name.setText(getIntent().getStringExtra("country"));
    }
}
