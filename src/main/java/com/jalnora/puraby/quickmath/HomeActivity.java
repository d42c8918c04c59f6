/*
 * Shows the home layout with its action bar hidden and sets up three buttons that each start a
 * different round activity: easy starts HomeActivity2, medium starts medium and hard starts hard.
 * All three click handlers go through openActivityRound, which builds an explicit intent for the
 * class it is given.
 */
package com.jalnora.puraby.quickmath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.jalnora.puraby.mathgame.R;

/**
 * Home screen, the app's start: picks the easy, medium or hard round.
 */
public class HomeActivity extends AppCompatActivity {

    Button easyBtn, mediumBtn, hardBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        getSupportActionBar().hide();

        // The casts throw ClassCastException if a view with one of these ids in activity_home is
        // not a Button.
        easyBtn = (Button)findViewById(R.id.easyBtn);
        mediumBtn = (Button)findViewById(R.id.mediumBtn);
        hardBtn = (Button)findViewById(R.id.hardBtn);

        easyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityRound(HomeActivity2.class);
            }
        });
        mediumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityRound(medium.class);
            }
        });
        hardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityRound(hard.class);
            }
        });
    }

    /**
     * Starts the given activity with a plain explicit intent and no extras, so a round gets
     * nothing from this screen.
     */
    private void openActivityRound(Class<?> round) {
        Intent intent = new Intent(this, round);

        startActivity(intent);
    }
}
