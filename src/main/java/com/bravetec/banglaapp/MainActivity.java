/*
 * Home screen: inflates the main layout and wires the numbers button to open the BanglaNumber
 * screen through an explicit intent.
 */
package com.bravetec.banglaapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button banglaNumberButton = findViewById(R.id.banglaNumberButtonId);
        banglaNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The explicit component means no intent filter is consulted; the application
                // context only supplies the package to resolve it in.
                Intent intent = new Intent(getApplicationContext(), BanglaNumber.class);
                startActivity(intent);
            }
        });
    }
}
