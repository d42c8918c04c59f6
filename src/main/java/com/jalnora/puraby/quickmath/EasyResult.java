/*
 * Shows the score from a finished round and keeps a best score for each level in the "shareprefs"
 * preferences file. onCreate reads three string extras and passes the first non-null one to the
 * matching result method, checking easy, then medium, then hard. That method parses the score,
 * stores the larger of it and the saved best, and shows both. Each result method also sets the
 * play-again button to restart its own level, so the button gets a listener only when one of the
 * extras was present.
 */
package com.jalnora.puraby.quickmath;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalnora.puraby.mathgame.R;

public class EasyResult extends AppCompatActivity {
    public static final String SHARED_PREFS= "shareprefs";
    /**
     * This key holds the easy level's best only. Medium and hard use literal keys in the same
     * file.
     */
    public static final String BEST_SCORE = "best";
    public static final String CURRENT_SCORE = "current";


    String dataEasy;
    String s;
    private String text;
    int a = 0;

    String dataMidium;
    String dataHard;


    TextView tv, tv2;
    Button goHome, playnew;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_result);

        getSupportActionBar().hide();

        playnew=(Button)findViewById(R.id.playNew);
        goHome=(Button)findViewById(R.id.goHome);
        tv=(TextView)findViewById(R.id.tv_result);
        tv2=(TextView)findViewById(R.id.tv_best);



        // Each game screen in this program puts only one of these keys, so normally just one of
        // the three is non-null.
        Intent intent = getIntent();
        dataEasy= intent.getStringExtra("keyName");
        dataMidium = intent.getStringExtra("midresult");
        dataHard = intent.getStringExtra("hardresult");

        // The order only matters if several extras are set: easy wins over medium, and medium over
        // hard. With none set, no score is shown and the play-again button does nothing.
        if(dataEasy != null)
            easyresult(dataEasy);

        else if(dataMidium != null)
            midresult(dataMidium);

        else if(dataHard != null)
            hardresult(dataHard);


        //setHome

            goHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The home screen is started and this screen is finished, so the result screen does
               // not stay behind it on the back stack.
               openActivityHome();
                finish();
            }
        });

    }

    /**
     * Expects a decimal integer string, because Integer.parseInt throws NumberFormatException
     * otherwise. Example: score "7" with a stored best of 5 saves 7 and shows 7. Score "3" writes
     * 5 back and shows 5.
     */
    public void easyresult(String dataEasy) {

        tv.setText("Your Score : " + dataEasy);
        int  currentscore = Integer.parseInt(dataEasy);
        // Returns 0 when no easy best has been saved yet, so any positive first score becomes the
        // best.
        int bestscore = loadBestdataEasy();

            // Both branches write, so afterwards the key always holds the larger of the two
            // values. A tie writes back the stored value.
            if (currentscore>bestscore) saveBestScoreEasy(currentscore);
            else saveBestScoreEasy(bestscore);

            // Shows the value read back from preferences, which is the one commit has just
            // written.
            tv2.setText("BEST SCORE (EASY): "+Integer.toString(loadBestdataEasy()));
        //playNew

        playnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityplayeasy();
                finish();


            }
        });

    }
    /**
     * Same steps as easyresult, but checked against the "MIDIUM_BEST" key, and the button restarts
     * the medium screen.
     */
    public void midresult(String dataMidium) {

        tv.setText("Your Score : " + dataMidium);
        int  currentscore = Integer.parseInt(dataMidium);
        int bestscore = loadBestdataMidium();

            if (currentscore>bestscore) saveBestScoreMidium(currentscore);
            else saveBestScoreMidium(bestscore);

            tv2.setText("BEST SCORE (MEDIUM): "+Integer.toString(loadBestdataMidium()));
        //playNew

        playnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityplaymidium();
                finish();

            }
        });

    }
    /**
     * Same steps for the hard level, using "HARD_BEST", and the button restarts the hard screen.
     */
    public void hardresult(String dataHard) {

        tv.setText("Your Score : " + dataHard);
        int  currentscore = Integer.parseInt(dataHard);
        int bestscore = loadBestdataHard();

            if (currentscore>bestscore) saveBestScoreHard(currentscore);
            else saveBestScoreHard(bestscore);

            tv2.setText("BEST SCORE (HARD): "+Integer.toString(loadBestdataHard()));
        //playNew

        playnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityplayhard();
                finish();

            }
        });



    }



    /**
     * commit writes synchronously on the calling thread, so the load that comes right after it
     * sees the new value.
     */
    public void saveBestScoreEasy(int value) {
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(BEST_SCORE,value);
        editor.commit();
    }
    public int loadBestdataEasy(){
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        return sharedPreferences.getInt(BEST_SCORE,0);
    }

    public void saveBestScoreMidium(int value) {
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("MIDIUM_BEST",value);
        editor.commit();
    }
    public int loadBestdataMidium(){
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        return sharedPreferences.getInt("MIDIUM_BEST",0);
    }

    public void saveBestScoreHard(int value) {
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("HARD_BEST",value);
        editor.commit();
    }
    public int loadBestdataHard(){
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        return sharedPreferences.getInt("HARD_BEST",0);
    }


    private void openActivityHome() {
        Intent intent = new Intent(this, HomeActivity.class);

        startActivity(intent);
    }

    private void openActivityplayeasy() {
        Intent intent = new Intent(this, HomeActivity2.class);

        startActivity(intent);
    }

    private void openActivityplaymidium() {
        Intent intent = new Intent(this, medium.class);

        startActivity(intent);
    }

    private void openActivityplayhard() {
        Intent intent = new Intent(this, hard.class);

        startActivity(intent);
    }


}
